// Stand-in for NeoForge's holder of a registry entry that is created later.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public final class DeferredHolder<R, T extends R> implements Supplier<T> {
   private T value;

   void bind(T value) {
      this.value = value;
   }

   @Override
   public T get() {
      if (this.value == null) {
         throw new IllegalStateException("Registry entry is not created yet");
      }
      return this.value;
   }
}
