// Stand-in for the game's registry: ids "namespace:path" to values, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Registry<T> {
   private final Map<String, T> entries = new LinkedHashMap<>();

   public void register(String id, T value) {
      this.entries.put(id, value);
   }

   public T get(String id) {
      return this.entries.get(id);
   }

   public String getKey(T value) {
      return this.entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
   }
}
