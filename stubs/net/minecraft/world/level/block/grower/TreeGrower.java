// Stand-in for Minecraft 1.21.1: grows the configured tree of its key.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
                         Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
    /** Finds the tree in the loaded data; without one the sapling stays. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Only the tree key is read, so megaTree and flowers go unused here, unlike Minecraft.
        ConfiguredFeature<?, ?> feature = tree.map(key -> BuiltInRegistries.CONFIGURED_FEATURE.get(key.location())).orElse(null);
        if (feature == null) {
            return false;
        }
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        // The result of place is ignored, whereas Minecraft puts the sapling back when placement
        // fails.
        feature.place(level, random, pos);
        return true;
    }
}
