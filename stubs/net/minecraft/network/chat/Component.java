// Stand-in for the game's text component: a translation key with a style.
package net.minecraft.network.chat;

public interface Component {
   static MutableComponent translatable(String key) {
      return new MutableComponent(key, Style.EMPTY);
   }

   String text();

   Style style();

   MutableComponent copy();
}
