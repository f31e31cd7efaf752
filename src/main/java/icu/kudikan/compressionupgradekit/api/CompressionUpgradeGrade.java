/*
 * Kit tiers; the registry compares ordinals, so declaration order matters.
 */
package icu.kudikan.compressionupgradekit.api;

public enum CompressionUpgradeGrade {
   BASIC,
   ADVANCED,
   ELITE,
   ULTIMATE,
   ABSOLUTE,
   SUPREME,
   COSMIC,
   INFINITE
}
