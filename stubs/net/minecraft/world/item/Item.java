// Stand-in for the game's item.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;

/**
 * Keeps only a stack limit, default 64, and a registry-id name.
 */
public class Item {
   private final int maxStackSize;

   public Item(Item.Properties properties) {
      this.maxStackSize = properties.maxStackSize;
   }

   public int getMaxStackSize() {
      return this.maxStackSize;
   }

   public Component getName(ItemStack stack) {
      return Component.translatable("item." + Registries.ITEM.getKey(this).replace(':', '.'));
   }

   public static final class Properties {
      private int maxStackSize = 64;

      public Item.Properties stacksTo(int maxStackSize) {
         this.maxStackSize = maxStackSize;
         return this;
      }
   }
}
