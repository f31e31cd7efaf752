/*
 * Item type for one upgrade kit, fixed at construction to a grade and a ratio that interaction
 * code reads back through accessors. Its displayed name keeps the inherited text but is recoloured
 * according to grade.
 */
package icu.kudikan.compressionupgradekit.api;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class CompressionUpgradeKitItem extends Item {
   private final CompressionUpgradeGrade grade;
   private final CompressionRatio ratio;

   public CompressionUpgradeKitItem(CompressionUpgradeGrade grade, CompressionRatio ratio, Item.Properties properties) {
      super(properties);
      this.grade = grade;
      this.ratio = ratio;
   }

   public CompressionUpgradeGrade grade() {
      return this.grade;
   }

   public CompressionRatio ratio() {
      return this.ratio;
   }

   @Override
   public Component getName(ItemStack stack) {
      // copy() gives a mutable component so withStyle can apply the grade colour without touching
      // the inherited name object.
      return super.getName(stack).copy().withStyle(style -> style.withColor(this.nameColor()));
   }

   /**
    * The switch covers every grade, so adding a grade without a case stops compilation; SUPREME
    * and INFINITE share one colour.
    */
   private TextColor nameColor() {
      return TextColor.fromRgb(switch (this.grade) {
         case BASIC -> 6291384;
         case ADVANCED -> 16744554;
         case ELITE -> 4978943;
         case ULTIMATE -> 16222207;
         case ABSOLUTE -> 16762458;
         case SUPREME -> 11898111;
         case COSMIC -> 6535167;
         case INFINITE -> 11898111;
      });
   }
}
