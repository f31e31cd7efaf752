/*
 * Reacts to sneak-right-clicks on blocks with a kit in hand. It first posts a
 * CompressionUpgradeKitUseEvent so other listeners can claim the use. If none does and the block
 * entity is a CompressionUpgradeTarget that accepts the stack, the kit is installed there. A
 * handled use cancels the vanilla click.
 */
package icu.kudikan.compressionupgradekit.interaction;

import icu.kudikan.compressionupgradekit.CompressionUpgradeKit;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeKitItem;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeKitUseEvent;
import icu.kudikan.compressionupgradekit.api.CompressionUpgradeTarget;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = CompressionUpgradeKit.MOD_ID)
public final class CompressionUpgradeKitInteraction {
   private CompressionUpgradeKitInteraction() {
   }

   @SubscribeEvent
   public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
      Player player = event.getEntity();
      if (player.isShiftKeyDown()) {
         ItemStack stack = event.getItemStack();
         if (stack.getItem() instanceof CompressionUpgradeKitItem kit) {
            BlockEntity blockEntity = event.getLevel().getBlockEntity(event.getPos());
            CompressionUpgradeKitUseEvent use = new CompressionUpgradeKitUseEvent(
               player, event.getLevel(), event.getPos(), event.getHand(), stack, kit, blockEntity
            );
            // Other mods get the first chance to handle the kit before the default target lookup
            NeoForge.EVENT_BUS.post(use);
            // Skipped when a listener already handled the event or when the block entity is
            // missing, is not a target, or rejects the stack.
            if (!use.isHandled() && blockEntity instanceof CompressionUpgradeTarget target && target.acceptsCompressionUpgrade(stack)) {
               // The client only checks acceptance and reports SUCCESS; the install itself runs on
               // the server.
               if (event.getLevel().isClientSide()) {
                  use.handle(InteractionResult.SUCCESS);
               } else if (target.installCompressionUpgrade(stack)) {
                  use.handle(InteractionResult.CONSUME);
               }
            }

            if (use.isHandled()) {
               // Denying both block and item use and cancelling keeps the block's own right-click
               // and the kit's default use from running. The returned result is whatever the
               // handler chose.
               event.setUseBlock(TriState.FALSE);
               event.setUseItem(TriState.FALSE);
               event.setCanceled(true);
               event.setCancellationResult(use.result());
            }
         }
      }
   }
}
