// Stand-in for the loader's list of loaded mods.
package net.neoforged.fml;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ModList {
   private static final ModList INSTANCE = new ModList();
   private final Set<String> loaded = new HashSet<>();

   public static ModList get() {
      return INSTANCE;
   }

   public boolean isLoaded(String modId) {
      return this.loaded.contains(modId);
   }

   /**
    * The game's ModList has no such setter.
    */
   public void setLoaded(Collection<String> modIds) {
      this.loaded.clear();
      this.loaded.addAll(modIds);
   }
}
