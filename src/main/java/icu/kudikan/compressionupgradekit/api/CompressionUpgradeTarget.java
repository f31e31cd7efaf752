/*
 * Implemented by block entities that take kits: first an acceptance check, then an install.
 */
package icu.kudikan.compressionupgradekit.api;

import net.minecraft.world.item.ItemStack;

public interface CompressionUpgradeTarget {
   boolean acceptsCompressionUpgrade(ItemStack stack);

   boolean installCompressionUpgrade(ItemStack stack);
}
