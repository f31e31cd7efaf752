// Stand-in for the game's player.
package net.minecraft.world.entity.player;

public final class Player {
   private final boolean shiftKeyDown;

   public Player(boolean shiftKeyDown) {
      this.shiftKeyDown = shiftKeyDown;
   }

   /**
    * Fixed at construction, unlike the game's changing sneak flag.
    */
   public boolean isShiftKeyDown() {
      return this.shiftKeyDown;
   }
}
