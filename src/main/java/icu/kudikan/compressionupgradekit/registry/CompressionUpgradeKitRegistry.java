/*
 * Registers one kit item for every grade and every ratio except X1, plus a creative tab that lists
 * them. The static block fills KITS with deferred holders when the class loads; the mod
 * constructor then attaches ITEMS and TABS to the bus. item() and the tab read holders back from
 * KITS. With 8 grades and 18 non-X1 ratios, that is 144 items.
 */
package icu.kudikan.compressionupgradekit.registry;

import icu.kudikan.compressionupgradekit.CompressionUpgradeKit;
import icu.kudikan.compressionupgradekit.api.CompressionRatio;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeGrade;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeKitItem;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class CompressionUpgradeKitRegistry {
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, CompressionUpgradeKit.MOD_ID);
   public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CompressionUpgradeKit.MOD_ID);
   /**
    * Per-grade maps of holders, keyed by ratio; it is filled only by the static block.
    */
   private static final Map<CompressionUpgradeGrade, Map<CompressionRatio, DeferredHolder<Item, CompressionUpgradeKitItem>>> KITS = new EnumMap<>(
      CompressionUpgradeGrade.class
   );
   public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB;

   private CompressionUpgradeKitRegistry() {
   }

   /**
    * Returns null for X1, because X1 is never registered, and for a grade with no map.
    */
   public static DeferredHolder<Item, CompressionUpgradeKitItem> item(CompressionUpgradeGrade grade, CompressionRatio ratio) {
      Map<CompressionRatio, DeferredHolder<Item, CompressionUpgradeKitItem>> byRatio = KITS.get(grade);
      return byRatio == null ? null : byRatio.get(ratio);
   }

   /**
    * ADVANCED with X128 gives "advanced_compression_factory_upgrade_kit_x128"; Locale.ROOT keeps
    * the lower-casing independent of the system locale.
    */
   public static String itemPath(CompressionUpgradeGrade grade, CompressionRatio ratio) {
      return grade.name().toLowerCase(Locale.ROOT) + "_compression_factory_upgrade_kit_" + ratio.suffix();
   }

   /**
    * Used by the tab's display generator. It skips X1 because item() would return null for it, and
    * calling get() on that would throw.
    */
   public static void addCreativeItems(CreativeModeTab.Output output) {
      for (CompressionUpgradeGrade grade : CompressionUpgradeGrade.values()) {
         // Grades from ABSOLUTE upward are only listed when mekanism_extras is loaded
         if (grade.ordinal() < CompressionUpgradeGrade.ABSOLUTE.ordinal() || ModList.get().isLoaded("mekanism_extras")) {
            for (CompressionRatio ratio : CompressionRatio.values()) {
               // Mirrors the registration loop, which also leaves out X1.
               if (ratio != CompressionRatio.X1) {
                  output.accept(new ItemStack(item(grade, ratio).get()));
               }
            }
         }
      }
   }

   static {
      // Static initialisers run in textual order, so this block must stay after ITEMS and KITS are
      // assigned.
      for (CompressionUpgradeGrade grade : CompressionUpgradeGrade.values()) {
         Map<CompressionRatio, DeferredHolder<Item, CompressionUpgradeKitItem>> byRatio = new EnumMap<>(CompressionRatio.class);

         for (CompressionRatio ratio : CompressionRatio.values()) {
            if (ratio != CompressionRatio.X1) {
               // The supplier captures grade and ratio so the registry can build the item later;
               // each stack holds up to 64.
               byRatio.put(
                  ratio, ITEMS.register(itemPath(grade, ratio), () -> new CompressionUpgradeKitItem(grade, ratio, new Item.Properties().stacksTo(64)))
               );
            }
         }

         // Every grade gets a map, even an empty one, so item() finds it for any grade.
         KITS.put(grade, byRatio);
      }

      // The icon supplier resolves the BASIC X2 holder lazily, when the tab is shown, not when it
      // is declared.
      TAB = TABS.register(
         "compression_upgrade_kits",
         () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.compression_upgrade_kit"))
            .icon(() -> new ItemStack(item(CompressionUpgradeGrade.BASIC, CompressionRatio.X2).get()))
            .withSearchBar()
            .displayItems((parameters, output) -> addCreativeItems(output))
            .build()
      );
   }
}
