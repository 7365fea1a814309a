// Stand-in for Minecraft 1.21.1: a sapling on dirt that grows on a random tick.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SaplingBlock extends Block {
    protected final TreeGrower treeGrower;

    protected SaplingBlock(TreeGrower treeGrower, Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    public abstract MapCodec<? extends SaplingBlock> codec();

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Block below = level.getBlockState(pos.offset(0, -1, 0)).getBlock();
        // Only dirt or grass below counts, not Minecraft's whole dirt tag and farmland.
        return below == Blocks.DIRT || below == Blocks.GRASS_BLOCK;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Grows on every random tick, without Minecraft's light check, random roll and growth
        // stage.
        treeGrower.growTree(level, pos, state, random);
    }
}
