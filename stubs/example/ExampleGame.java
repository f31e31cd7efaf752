// Stand-in for the game: loads the mod as NeoForge's loader does, opens its creative tab and uses a kit on a factory.
package example;

import icu.kudikan.compressionupgradekit.CompressionUpgradeKit;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeTarget;
import icu.kudikan.compressionupgradekit.interaction.CompressionUpgradeKitInteraction;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExampleGame {
   private ExampleGame() {
   }

   public static void main(String[] args) {
      load(args);
      CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get("compression_upgrade_kit:compression_upgrade_kits");
      ItemStack icon = tab.getIconItem();
      List<ItemStack> kits = tab.getDisplayItems();
      System.out.println("Tab " + tab.getDisplayName().text() + ", icon " + icon.getItem().getName(icon).text()
         + ", search bar " + tab.hasSearchBar() + ", " + kits.size() + " kits");
      for (ItemStack kit : kits) {
         Component name = kit.getItem().getName(kit);
         System.out.printf("  %s %s #%06x%n", Registries.ITEM.getKey(kit.getItem()), name.text(), name.style().color().value());
      }

      Factory factory = new Factory();
      BlockPos pos = new BlockPos(0, 64, 0);
      for (boolean clientSide : new boolean[] {false, true}) {
         Level level = new Level(clientSide);
         level.setBlockEntity(pos, factory);
         PlayerInteractEvent.RightClickBlock click = NeoForge.EVENT_BUS.post(
            new PlayerInteractEvent.RightClickBlock(new Player(true), level, pos, InteractionHand.MAIN_HAND, kits.get(0))
         );
         System.out.println((clientSide ? "Client" : "Server") + " click: cancelled " + click.isCanceled() + ", result "
            + click.getCancellationResult() + ", kits installed " + factory.installed);
      }
   }

   public static void load(String... otherModIds) {
      ModList.get().setLoaded(List.of(otherModIds));
      IEventBus modBus = BusBuilder.builder().build();
      new CompressionUpgradeKit(modBus);
      NeoForge.EVENT_BUS.register(CompressionUpgradeKitInteraction.class);
      // Posts a single RegisterEvent with no registry key, unlike NeoForge, which posts one per
      // registry during loading.
      modBus.post(new RegisterEvent());
   }

   private static final class Factory extends BlockEntity implements CompressionUpgradeTarget {
      private int installed;

      @Override
      public boolean acceptsCompressionUpgrade(ItemStack stack) {
         return true;
      }

      @Override
      public boolean installCompressionUpgrade(ItemStack stack) {
         this.installed++;
         return true;
      }
   }
}
