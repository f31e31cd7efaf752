// Stand-in for the game's creative tab, which is its own builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public final class CreativeModeTab {
   private Component title;
   private Supplier<ItemStack> icon;
   private boolean searchBar;
   private BiConsumer<Object, CreativeModeTab.Output> generator;

   public static CreativeModeTab builder() {
      return new CreativeModeTab();
   }

   public CreativeModeTab title(Component title) {
      this.title = title;
      return this;
   }

   public CreativeModeTab icon(Supplier<ItemStack> icon) {
      this.icon = icon;
      return this;
   }

   public CreativeModeTab withSearchBar() {
      this.searchBar = true;
      return this;
   }

   public CreativeModeTab displayItems(BiConsumer<Object, CreativeModeTab.Output> generator) {
      this.generator = generator;
      return this;
   }

   public CreativeModeTab build() {
      return this;
   }

   public Component getDisplayName() {
      return this.title;
   }

   public ItemStack getIconItem() {
      return this.icon.get();
   }

   public boolean hasSearchBar() {
      return this.searchBar;
   }

   public List<ItemStack> getDisplayItems() {
      List<ItemStack> items = new ArrayList<>();
      // Reruns the generator on every call with null parameters, unlike the game, which returns
      // the items gathered when the tab was last built.
      this.generator.accept(null, items::add);
      return items;
   }

   public interface Output {
      void accept(ItemStack stack);
   }
}
