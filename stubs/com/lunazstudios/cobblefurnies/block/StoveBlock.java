// Stand-in for the cobblefurnies mod: a stove that a campfire pot is put on by using the pot item.
package com.lunazstudios.cobblefurnies.block;

import com.lunazstudios.cobblefurnies.block.properties.CFBlockStateProperties;
import com.lunazstudios.cobblefurnies.util.item.PotColor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public class StoveBlock extends Block {
    public StoveBlock(Properties properties) { super(properties); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CFBlockStateProperties.HAS_POT, CFBlockStateProperties.POT_COLOR);
    }

    public PotColor getColorFromItem(ItemStack stack) {
        for (PotColor color : PotColor.values()) {
            if (color.getItem() != null && stack.is(color.getItem())) {
                return color;
            }
        }
        return null;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        PotColor color = getColorFromItem(stack);
        if (color == null || state.getValue(CFBlockStateProperties.HAS_POT)) {
            return InteractionResult.PASS;
        }
        level.setBlock(pos, state.setValue(CFBlockStateProperties.HAS_POT, true).setValue(CFBlockStateProperties.POT_COLOR, color), 3);
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
