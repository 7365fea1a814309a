// Stand-in for Mojang's DataFixerUpper: decodes a JSON object.
package com.mojang.serialization;

import java.util.function.Function;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    A decode(JsonObject object);

    static <A> MapCodec<A> unit(A value) { return object -> value; }
    default MapCodec<A> stable() { return this; }
    /**
     * Getter ignored; DataFixerUpper uses it to encode.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
