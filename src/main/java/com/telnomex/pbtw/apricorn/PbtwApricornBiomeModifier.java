/*
 * Adds listed placed features to matching biomes during world generation, with its settings
 * decoded by CODEC from the "biomes", "features" and "step" fields. The modify method returns
 * early outside the ADD phase, when the mod's DISABLED flag is set, when apricorns or worldgen are
 * turned off in Config, or when the biome is not in the set. Otherwise it appends each listed
 * feature to the chosen generation step, skipping any feature that step already holds.
 */
package com.telnomex.pbtw.apricorn;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;

import java.util.HashSet;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeGenerationSettingsBuilder;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

public record PbtwApricornBiomeModifier(
        HolderSet<Biome> biomes,
        HolderSet<PlacedFeature> features,
        GenerationStep.Decoration step
) implements BiomeModifier {
    /**
     * All three fields use fieldOf rather than optionalFieldOf, so data missing any of them fails
     * to decode.
     */
    public static final MapCodec<PbtwApricornBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(builder -> builder.group(
            Biome.LIST_CODEC.fieldOf("biomes").forGetter(PbtwApricornBiomeModifier::biomes),
            PlacedFeature.LIST_CODEC.fieldOf("features").forGetter(PbtwApricornBiomeModifier::features),
            GenerationStep.Decoration.CODEC.fieldOf("step").forGetter(PbtwApricornBiomeModifier::step)
    ).apply(builder, PbtwApricornBiomeModifier::new));

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // The config flags are read on every call, so their values at the time modify runs decide
        // whether anything is added.
        if (phase != Phase.ADD || PokeballstotheWalls.DISABLED || !Config.enableApricorns || !Config.enableWorldgen) {
            return;
        }

        if (!this.biomes.contains(biome)) {
            return;
        }

        BiomeGenerationSettingsBuilder generationSettings = builder.getGenerationSettings();
        // Skip features that are already present in this generation step
        HashSet<PlacedFeature> existing = new HashSet<>();
        // Existing features are compared by their PlacedFeature value, not by holder, so an equal
        // feature reached through a different holder still counts as present.
        generationSettings.getFeatures(this.step).forEach(holder -> existing.add(holder.value()));

        this.features.forEach(holder -> {
            // HashSet.add returns false for a value already seen, so a feature listed twice in
            // features is also added only once.
            if (existing.add(holder.value())) {
                generationSettings.addFeature(this.step, holder);
            }
        });
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
