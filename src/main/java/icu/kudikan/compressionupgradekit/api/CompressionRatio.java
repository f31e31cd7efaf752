/*
 * Fixed set of compression multipliers that tag each upgrade kit. Each constant carries one long
 * value, which doubles as its parallel process count and forms its item name suffix; for example,
 * X128 gives "x128".
 */
package icu.kudikan.compressionupgradekit.api;

import java.util.Arrays;
import java.util.List;

public enum CompressionRatio {
   X1(1L),
   X2(2L),
   X8(8L),
   X16(16L),
   X32(32L),
   X128(128L),
   X512(512L),
   X2048(2048L),
   X8192(8192L),
   X32768(32768L),
   X131072(131072L),
   X532480(532480L),
   X1064960(1064960L),
   X2129920(2129920L),
   X4259840(4259840L),
   X8519680(8519680L),
   X17039360(17039360L),
   X34078720(34078720L),
   X68157440(68157440L);

   private final long value;

   CompressionRatio(long value) {
      this.value = value;
   }

   public long value() {
      return this.value;
   }

   public long parallelProcesses() {
      return this.value;
   }

   public String suffix() {
      return "x" + this.value;
   }

   /**
    * Scans all constants in order; a value with no matching constant, such as 3, throws
    * IllegalArgumentException instead of returning null.
    */
   public static CompressionRatio fromValue(long value) {
      return Arrays.stream(values())
         .filter(ratio -> ratio.value == value)
         .findFirst()
         .orElseThrow(() -> new IllegalArgumentException("Unsupported compression ratio: " + value));
   }

   /**
    * Values come out in declaration order, so ascending from 1.
    */
   public static List<Long> valuesList() {
      return Arrays.stream(values()).map(CompressionRatio::value).toList();
   }
}
