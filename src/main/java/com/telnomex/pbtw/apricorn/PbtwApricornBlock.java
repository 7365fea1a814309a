/*
 * Defines a horizontal-facing block with an age from 0 to 3 that must back onto a LeavesBlock.
 * Placement takes its facing from the clicked side face and is refused unless canSurvive already
 * holds there. updateShape turns the block to air once the block it faces stops being leaves.
 * Random ticks raise the age until MAX_AGE, and then ticking stops; using a ripe block drops its
 * own item and resets the age to 0.
 */
package com.telnomex.pbtw.apricorn;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An apricorn hanging on the side of leaves. It faces the leaves it hangs on, ripens one age per
 * random tick, and a ripe one gives its apricorn when used.
 */
public class PbtwApricornBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;
    /**
     * Matches the top of AGE_3; isRandomlyTicking and useWithoutItem both compare against it.
     */
    public static final int MAX_AGE = 3;

    public PbtwApricornBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New blocks start unripe and facing north; placement replaces FACING.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, AGE);
    }

    /**
     * Faces the clicked block. Gives null for a top or bottom face, or when the clicked block is
     * not leaves.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        if (!face.getAxis().isHorizontal()) {
            return null;
        }
        // The clicked face points from the leaves toward the new block, so its opposite points
        // back at them: clicking the north face of leaves at (0, 64, 0) places the block at (0,
        // 64, -1) facing south.
        BlockState state = defaultBlockState().setValue(FACING, face.getOpposite());
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Only the block directly in the FACING direction counts; leaves on any other side do not
        // hold it up.
        return level.getBlockState(pos.relative(state.getValue(FACING))).getBlock() instanceof LeavesBlock;
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change on the facing side is checked, so changes to neighbours on other sides
        // never remove the block.
        if (direction == state.getValue(FACING) && !state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // The game only random-ticks states for which this is true, so a ripe block takes no ticks
        // and randomTick is not reached at age 3 through that path.
        return state.getValue(AGE) < MAX_AGE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Flag 2 sends the new age to clients without neighbour updates, since only the age
        // changes.
        level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), 2);
    }

    /**
     * A ripe apricorn drops one apricorn and starts over at age 0.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (state.getValue(AGE) < MAX_AGE) {
            return InteractionResult.PASS;
        }
        // Both sides return SUCCESS, but only the server spawns the drop and resets the age.
        if (!level.isClientSide) {
            popResource(level, pos, new ItemStack(this));
            level.setBlock(pos, state.setValue(AGE, 0), 2);
        }
        return InteractionResult.SUCCESS;
    }
}
