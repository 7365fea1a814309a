// Stand-in for the cobblefurnies mod: a stove that may hold a campfire pot.
package com.lunazstudios.cobblefurnies.block;

import com.lunazstudios.cobblefurnies.block.properties.CFBlockStateProperties;
import com.lunazstudios.cobblefurnies.util.item.PotColor;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;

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
}
