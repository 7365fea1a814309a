// Stand-in for NeoForge 21.1: NeoForge's own registries of data codecs.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.world.BiomeModifier;

/**
 * Only these two registries exist here, while NeoForge's class holds many more.
 */
public final class NeoForgeRegistries {
    public static final Registry<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            BuiltInRegistries.create(ResourceKey.createRegistryKey(ResourceLocation.parse("neoforge:biome_modifier_serializers")));
    public static final Registry<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS =
            BuiltInRegistries.create(ResourceKey.createRegistryKey(ResourceLocation.parse("neoforge:condition_codecs")));

    private NeoForgeRegistries() {
    }
}
