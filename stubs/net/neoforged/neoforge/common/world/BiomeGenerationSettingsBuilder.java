// Stand-in for NeoForge 21.1: a biome's features, open to change.
package net.neoforged.neoforge.common.world;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder {
    private final Biome biome;

    public BiomeGenerationSettingsBuilder(Biome biome) { this.biome = biome; }
    public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) { return biome.getFeatures(step); }

    public BiomeGenerationSettingsBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
        // Adds straight into the biome's own list; NeoForge's builder collects changes in its own
        // lists, which are applied when the biome is rebuilt.
        biome.getFeatures(step).add(feature);
        return this;
    }
}
