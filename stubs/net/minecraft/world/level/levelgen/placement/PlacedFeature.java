// Stand-in for Minecraft 1.21.1: a placed configured feature.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryCodecs;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Placement modifiers are kept as raw JSON, not as the PlacementModifier objects Minecraft uses.
 */
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<JsonElement> placement) {
    public static final Codec<HolderSet<PlacedFeature>> LIST_CODEC = RegistryCodecs.homogeneousList(Registries.PLACED_FEATURE);
}
