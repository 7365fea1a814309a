// Stand-in for Mojang's DataFixerUpper: decodes a value from a JSON element.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) {
                // Throws here; DataFixerUpper yields an error result instead.
                throw new IllegalArgumentException("No key " + name + " in " + object);
            }
            return decode(object.get(name));
        };
    }
}
