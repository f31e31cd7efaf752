// Stand-in for the game's styleable text component.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record MutableComponent(String text, Style style) implements Component {
   @Override
   public MutableComponent copy() {
      return new MutableComponent(this.text, this.style);
   }

   /**
    * Returns a new component, unlike the game's, which restyles this one and returns it.
    */
   public MutableComponent withStyle(UnaryOperator<Style> styler) {
      return new MutableComponent(this.text, styler.apply(this.style));
   }
}
