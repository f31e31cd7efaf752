/*
 * Checks CompressionRatio's lookup and listing: fromValue finds a constant only by its exact value
 * and throws IllegalArgumentException for any other, valuesList keeps declaration order, and X8
 * gives suffix "x8" and 8 parallel processes.
 */
package icu.kudikan.compressionupgradekit.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

final class CompressionRatioTest {
   @Test
   void ratiosMatchExactValuesInDeclarationOrder() {
      assertSame(CompressionRatio.X532480, CompressionRatio.fromValue(532480L));
      // 3 lies between the listed values 2 and 8, and no nearest match is taken.
      assertThrows(IllegalArgumentException.class, () -> CompressionRatio.fromValue(3L));
      assertEquals(
         List.of(1L, 2L, 8L, 16L, 32L, 128L, 512L, 2048L, 8192L, 32768L, 131072L, 532480L, 1064960L, 2129920L, 4259840L, 8519680L,
            17039360L, 34078720L, 68157440L),
         CompressionRatio.valuesList()
      );
      assertEquals("x8", CompressionRatio.X8.suffix());
      assertEquals(8L, CompressionRatio.X8.parallelProcesses());
   }
}
