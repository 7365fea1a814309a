// Stand-in for Minecraft 1.21.1: the steps of feature generation.
package net.minecraft.world.level.levelgen;

import java.util.Locale;
import com.mojang.serialization.Codec;

public final class GenerationStep {
    private GenerationStep() {
    }

    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;

        /**
         * An unknown name throws IllegalArgumentException here, whereas Minecraft's codec returns
         * an error result.
         */
        public static final Codec<Decoration> CODEC = json -> valueOf(json.getAsString().toUpperCase(Locale.ROOT));
    }
}
