// Stand-in for the game's registries of items and creative tabs.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class Registries {
   public static final Registry<Item> ITEM = new Registry<>();
   public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

   private Registries() {
   }
}
