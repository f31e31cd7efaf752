/*
 * Event posted on the NeoForge bus when a player sneak-right-clicks a block with a kit, carrying
 * the click context so listeners can claim the use. A listener calls handle to mark the use
 * claimed and set its result. The interaction code then cancels the original click with that
 * result. Until handle is called, the result stays PASS.
 */
package icu.kudikan.compressionupgradekit.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.Event;

public final class CompressionUpgradeKitUseEvent extends Event {
   private final Player player;
   private final Level level;
   private final BlockPos pos;
   private final InteractionHand hand;
   private final ItemStack stack;
   private final CompressionUpgradeKitItem kit;
   /**
    * Null when the clicked position has no block entity, so listeners must check before using it.
    */
   private final BlockEntity blockEntity;
   /**
    * Starts false and only handle sets it; nothing clears it again.
    */
   private boolean handled;
   private InteractionResult result = InteractionResult.PASS;

   public CompressionUpgradeKitUseEvent(
      Player player,
      Level level,
      BlockPos pos,
      InteractionHand hand,
      ItemStack stack,
      CompressionUpgradeKitItem kit,
      BlockEntity blockEntity
   ) {
      this.player = player;
      this.level = level;
      this.pos = pos;
      this.hand = hand;
      this.stack = stack;
      this.kit = kit;
      this.blockEntity = blockEntity;
   }

   public Player player() {
      return this.player;
   }

   public Level level() {
      return this.level;
   }

   public BlockPos pos() {
      return this.pos;
   }

   public InteractionHand hand() {
      return this.hand;
   }

   public ItemStack stack() {
      return this.stack;
   }

   public CompressionUpgradeKitItem kit() {
      return this.kit;
   }

   public BlockEntity blockEntity() {
      return this.blockEntity;
   }

   public boolean isHandled() {
      return this.handled;
   }

   public InteractionResult result() {
      return this.result;
   }

   public void handle(InteractionResult result) {
      this.handled = true;
      // A null argument is replaced by CONSUME, so result() never returns null.
      this.result = result == null ? InteractionResult.CONSUME : result;
   }
}
