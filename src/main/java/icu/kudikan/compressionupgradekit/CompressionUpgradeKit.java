/*
 * Mod entry point: NeoForge builds it with the mod event bus, and it attaches the item and
 * creative tab deferred registers so their entries are registered during loading.
 */
package icu.kudikan.compressionupgradekit;

import icu.kudikan.compressionupgradekit.registry.CompressionUpgradeKitRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(CompressionUpgradeKit.MOD_ID)
public final class CompressionUpgradeKit {
   public static final String MOD_ID = "compression_upgrade_kit";

   public CompressionUpgradeKit(IEventBus modEventBus) {
      CompressionUpgradeKitRegistry.ITEMS.register(modEventBus);
      CompressionUpgradeKitRegistry.TABS.register(modEventBus);
   }
}
