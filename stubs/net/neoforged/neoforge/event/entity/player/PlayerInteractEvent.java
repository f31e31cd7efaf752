// Stand-in for NeoForge's player interaction events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.util.TriState;

public abstract class PlayerInteractEvent extends Event {
   private final Player player;
   private final Level level;
   private final BlockPos pos;
   private final InteractionHand hand;
   private final ItemStack stack;

   /**
    * The level and stack are kept as passed in, unlike NeoForge, which reads them from the player
    * and the hand.
    */
   protected PlayerInteractEvent(Player player, Level level, BlockPos pos, InteractionHand hand, ItemStack stack) {
      this.player = player;
      this.level = level;
      this.pos = pos;
      this.hand = hand;
      this.stack = stack;
   }

   public Player getEntity() {
      return this.player;
   }

   public Level getLevel() {
      return this.level;
   }

   public BlockPos getPos() {
      return this.pos;
   }

   public InteractionHand getHand() {
      return this.hand;
   }

   public ItemStack getItemStack() {
      return this.stack;
   }

   /**
    * Cancelling leaves useBlock and useItem unchanged here, unlike NeoForge, whose
    * setCanceled(true) also sets both to FALSE.
    */
   public static final class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
      private TriState useBlock = TriState.DEFAULT;
      private TriState useItem = TriState.DEFAULT;
      private InteractionResult cancellationResult = InteractionResult.PASS;

      public RightClickBlock(Player player, Level level, BlockPos pos, InteractionHand hand, ItemStack stack) {
         super(player, level, pos, hand, stack);
      }

      public TriState getUseBlock() {
         return this.useBlock;
      }

      public void setUseBlock(TriState useBlock) {
         this.useBlock = useBlock;
      }

      public TriState getUseItem() {
         return this.useItem;
      }

      public void setUseItem(TriState useItem) {
         this.useItem = useItem;
      }

      public InteractionResult getCancellationResult() {
         return this.cancellationResult;
      }

      public void setCancellationResult(InteractionResult cancellationResult) {
         this.cancellationResult = cancellationResult;
      }
   }
}
