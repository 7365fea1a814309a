// Stand-in for Minecraft 1.21.1: the loaded translations.
package net.minecraft.locale;

import java.util.*;

public class Language {
    /**
     * Starts empty here, so every lookup returns its key; Minecraft's default instance loads its
     * English strings.
     */
    private static Language instance = new Language(new HashMap<>());
    private final Map<String, String> entries;

    public Language(Map<String, String> entries) { this.entries = entries; }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public boolean has(String key) { return entries.containsKey(key); }
    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
