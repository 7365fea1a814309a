// Stand-in for Minecraft 1.21.1: decodes ids into a holder set.
package net.minecraft.resources;

import java.util.*;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;

public final class RegistryCodecs {
    private RegistryCodecs() {
    }

    public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> key) {
        return json -> {
            Registry<E> registry = BuiltInRegistries.get(key);
            List<Holder<E>> holders = new ArrayList<>();
            for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
                // A "#" tag reference is not resolved as a tag here and fails as an unknown id;
                // Minecraft resolves tags too.
                E value = registry.getOptional(ResourceLocation.parse(id.getAsString()))
                        .orElseThrow(() -> new IllegalArgumentException("Unknown " + key.location() + " " + id));
                holders.add(Holder.direct(value));
            }
            return HolderSet.direct(holders);
        };
    }
}
