/*
 * Boots the mod once through ExampleGame, then checks what it registers and how it answers block
 * right-clicks. Kits and the creative tab are read from the registries that load fills by posting
 * RegisterEvent, so kit() only works after that. Each click builds a fresh Level holding one block
 * entity, posts a RightClickBlock on the game bus and reads back the cancellation, the result and
 * both TriStates through outcome(). ModList and the game bus are static and shared, so tests that
 * change them restore them in finally.
 */
package icu.kudikan.compressionupgradekit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleGame;
import icu.kudikan.compressionupgradekit.api.CompressionRatio;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeGrade;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeKitItem;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeKitUseEvent;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeTarget;
import icu.kudikan.compressionupgradekit.registry.CompressionUpgradeKitRegistry;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

final class CompressionUpgradeKitTest {
   /**
    * Fetched only after load, because its holder throws until RegisterEvent binds it; it is both
    * the expected tab icon and the kit used in clicks.
    */
   private static Item basicX2;

   @BeforeAll
   static void loadMod() {
      ExampleGame.load();
      basicX2 = kit(CompressionUpgradeGrade.BASIC, CompressionRatio.X2);
   }

   @Test
   void registersEightGradesOfEighteenRatios() {
      for (CompressionUpgradeGrade grade : CompressionUpgradeGrade.values()) {
         // X1 gives null rather than a holder, so kit() would throw NullPointerException for it.
         assertNull(CompressionUpgradeKitRegistry.item(grade, CompressionRatio.X1));
         // Indices 1 to 18 skip X1; for grade ELITE and ratio X8 the expected path is
         // elite_compression_factory_upgrade_kit_x8.
         for (CompressionRatio ratio : Arrays.asList(CompressionRatio.values()).subList(1, 19)) {
            CompressionUpgradeKitItem kit = kit(grade, ratio);
            String path = grade.name().toLowerCase(Locale.ROOT) + "_compression_factory_upgrade_kit_x" + ratio.value();
            assertEquals("compression_upgrade_kit:" + path, Registries.ITEM.getKey(kit));
            assertEquals(List.of(grade, ratio, 64), List.of(kit.grade(), kit.ratio(), kit.getMaxStackSize()));
         }
      }
   }

   @Test
   void tabListsGradesFromAbsoluteOnlyWithMekanismExtras() {
      CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get("compression_upgrade_kit:compression_upgrade_kits");
      assertEquals("itemGroup.compression_upgrade_kit", tab.getDisplayName().text());
      assertTrue(tab.hasSearchBar());
      assertSame(basicX2, tab.getIconItem().getItem());
      List<Item> expected = Arrays.stream(CompressionUpgradeGrade.values())
         .flatMap(grade -> Arrays.stream(CompressionRatio.values()).skip(1).map(ratio -> (Item) kit(grade, ratio)))
         .toList();
      // Without mekanism_extras only the first 72 entries show, that is four grades of 18 ratios
      // each, in enum order.
      assertEquals(expected.subList(0, 72), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
      // getDisplayItems reruns the tab generator, so the second read sees the changed mod list;
      // finally empties it again for the other tests.
      ModList.get().setLoaded(List.of("mekanism_extras"));
      try {
         assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
      } finally {
         ModList.get().setLoaded(List.of());
      }
   }

   @Test
   void kitNameIsItsTranslationKeyColouredByGrade() {
      ItemStack stack = new ItemStack(kit(CompressionUpgradeGrade.ELITE, CompressionRatio.X8));
      Component name = stack.getItem().getName(stack);
      // The name is the bare translation key item.<namespace>.<path>, with the registry id's colon
      // turned into a dot; the colour is compared as a plain integer.
      assertEquals("item.compression_upgrade_kit.elite_compression_factory_upgrade_kit_x8", name.text());
      assertEquals(4978943, name.style().color().value());
   }

   @Test
   void sneakingClickInstallsOnTheServerAndSucceedsOnTheClient() {
      Target target = new Target(true, true);
      // The server click returns CONSUME and the client click SUCCESS; both cancel the event and
      // deny block and item use.
      assertEquals(List.of(true, InteractionResult.CONSUME, TriState.FALSE, TriState.FALSE), outcome(click(true, false, basicX2, target)));
      assertEquals(List.of(true, InteractionResult.SUCCESS, TriState.FALSE, TriState.FALSE), outcome(click(true, true, basicX2, target)));
      // The same target served both levels, so a count of 1 shows the install ran on the server
      // only.
      assertEquals(1, target.installed);
   }

   @Test
   void clickIsLeftUntouchedWhenNoKitIsInstalled() {
      Target accepting = new Target(true, true);
      List<Object> untouched = List.of(false, InteractionResult.PASS, TriState.DEFAULT, TriState.DEFAULT);
      // Cases in order: not sneaking, a plain unregistered item, no block entity, a target that
      // refuses, and one that accepts but whose install returns false.
      assertEquals(untouched, outcome(click(false, false, basicX2, accepting)));
      assertEquals(untouched, outcome(click(true, false, new Item(new Item.Properties()), accepting)));
      assertEquals(untouched, outcome(click(true, false, basicX2, null)));
      assertEquals(untouched, outcome(click(true, false, basicX2, new Target(false, true))));
      assertEquals(untouched, outcome(click(true, false, basicX2, new Target(true, false))));
      // Only the first two cases used this target, so 0 shows neither of them reached the install.
      assertEquals(0, accepting.installed);
   }

   @Test
   void useEventListenerDecidesTheResult() {
      Consumer<CompressionUpgradeKitUseEvent> listener = use -> use.handle(use.level().isClientSide() ? InteractionResult.FAIL : null);
      NeoForge.EVENT_BUS.addListener(CompressionUpgradeKitUseEvent.class, listener);
      try {
         Target target = new Target(true, true);
         assertEquals(List.of(true, InteractionResult.FAIL, TriState.FALSE, TriState.FALSE), outcome(click(true, true, basicX2, target)));
         // On the server the listener's handle(null) still stops the install, yet the click is
         // cancelled with CONSUME.
         assertEquals(List.of(true, InteractionResult.CONSUME, TriState.FALSE, TriState.FALSE), outcome(click(true, false, basicX2, target)));
         assertEquals(0, target.installed);
      } finally {
         // Removed because the game bus is static and every later test would otherwise run with
         // this listener.
         NeoForge.EVENT_BUS.unregister(listener);
      }
   }

   private static CompressionUpgradeKitItem kit(CompressionUpgradeGrade grade, CompressionRatio ratio) {
      // Throws IllegalStateException until load has bound the holders.
      return CompressionUpgradeKitRegistry.item(grade, ratio).get();
   }

   private static RightClickBlock click(boolean sneaking, boolean clientSide, Item item, BlockEntity blockEntity) {
      BlockPos pos = new BlockPos(0, 64, 0);
      Level level = new Level(clientSide);
      level.setBlockEntity(pos, blockEntity);
      // post hands back the same event, and the caller reads the outcome from it.
      return NeoForge.EVENT_BUS.post(new RightClickBlock(new Player(sneaking), level, pos, InteractionHand.MAIN_HAND, new ItemStack(item)));
   }

   private static List<Object> outcome(RightClickBlock click) {
      return List.of(click.isCanceled(), click.getCancellationResult(), click.getUseBlock(), click.getUseItem());
   }

   private static final class Target extends BlockEntity implements CompressionUpgradeTarget {
      private final boolean accepts;
      private final boolean installs;
      /**
       * Counts every install call, including those that return false.
       */
      private int installed;

      private Target(boolean accepts, boolean installs) {
         this.accepts = accepts;
         this.installs = installs;
      }

      @Override
      public boolean acceptsCompressionUpgrade(ItemStack stack) {
         return this.accepts;
      }

      @Override
      public boolean installCompressionUpgrade(ItemStack stack) {
         this.installed++;
         return this.installs;
      }
   }
}
