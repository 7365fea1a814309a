// Stand-in for NeoForge 21.1: the loaded mods, set by the loader first.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    private static ModList instance;
    private final Set<String> modIds;

    private ModList(Set<String> modIds) { this.modIds = modIds; }
    public static void set(Set<String> modIds) { instance = new ModList(modIds); }
    public static ModList get() { return instance; }
    public boolean isLoaded(String modId) { return modIds.contains(modId); }
}
