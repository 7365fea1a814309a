// Stand-in for Minecraft 1.21.1: a block entity at a position in a level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level level;
    protected final BlockPos worldPosition;

    public BlockEntity(BlockPos pos, BlockState state) { this.worldPosition = pos; }
    public void setLevel(Level level) { this.level = level; }
    public Level getLevel() { return level; }
    public BlockPos getBlockPos() { return worldPosition; }
    /**
     * Read live from the level; Minecraft returns its stored state.
     */
    public BlockState getBlockState() { return level.getBlockState(worldPosition); }
}
