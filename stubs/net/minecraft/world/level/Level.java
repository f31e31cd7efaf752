// Stand-in for the game's level: a client or server side and its block entities.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class Level {
   private final boolean clientSide;
   private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

   public Level(boolean clientSide) {
      this.clientSide = clientSide;
   }

   public boolean isClientSide() {
      return this.clientSide;
   }

   public BlockEntity getBlockEntity(BlockPos pos) {
      return this.blockEntities.get(pos);
   }

   /**
    * Takes a separate position, unlike the game's, which uses the block entity's own.
    */
   public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) {
      this.blockEntities.put(pos, blockEntity);
   }
}
