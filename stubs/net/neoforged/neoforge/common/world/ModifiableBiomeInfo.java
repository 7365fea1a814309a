// Stand-in for NeoForge 21.1: the parts of a biome that modifiers may change.
package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.Biome;

public final class ModifiableBiomeInfo {
    private ModifiableBiomeInfo() {
    }

    public record BiomeInfo() {
        /**
         * Holds only generation settings; NeoForge's builder also lets modifiers change climate,
         * special effects and mob spawns.
         */
        public static class Builder {
            private final BiomeGenerationSettingsBuilder generationSettings;

            public Builder(Biome biome) { this.generationSettings = new BiomeGenerationSettingsBuilder(biome); }
            public BiomeGenerationSettingsBuilder getGenerationSettings() { return generationSettings; }
        }
    }
}
