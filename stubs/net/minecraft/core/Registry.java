// Stand-in for Minecraft 1.21.1: a map of ids to values.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        if (registry.values.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        }
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
    /**
     * An unknown id gives null in every registry here; Minecraft's item and block registries give
     * their default, air, instead.
     */
    public T get(ResourceLocation id) { return values.get(id); }
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(values.get(id)); }
    public Map<ResourceLocation, T> entries() { return values; }
}
