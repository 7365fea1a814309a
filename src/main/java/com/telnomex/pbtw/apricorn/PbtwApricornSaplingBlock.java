/*
 * A sapling whose TreeGrower has only the regular-tree slot set to the given configured feature,
 * with the mega-tree and flowers variants left empty. Its codec is MapCodec.unit(this), which
 * writes no fields and always decodes to this same instance.
 */
package com.telnomex.pbtw.apricorn;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PbtwApricornSaplingBlock extends SaplingBlock {
    public PbtwApricornSaplingBlock(BlockBehaviour.Properties properties, String name, ResourceKey<ConfiguredFeature<?, ?>> featureKey) {
        super(new TreeGrower(name, Optional.empty(), Optional.of(featureKey), Optional.empty()), properties);
    }

    @Override
    public MapCodec<? extends SaplingBlock> codec() {
        return MapCodec.unit(this);
    }
}
