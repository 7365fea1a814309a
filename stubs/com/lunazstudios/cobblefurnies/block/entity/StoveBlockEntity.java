// Stand-in for the cobblefurnies mod: the stove's lid and data.
package com.lunazstudios.cobblefurnies.block.entity;

import com.lunazstudios.cobblefurnies.block.properties.CFBlockStateProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StoveBlockEntity extends BlockEntity {
    private boolean lidOpen;
    public final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 1 -> 200;
                case 2 -> lidOpen ? 1 : 0;
                case 3 -> getBlockState().getValue(CFBlockStateProperties.POT_COLOR).ordinal();
                default -> 0;
            };
        }
    };

    public StoveBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public void toggleLid(boolean open) { lidOpen = open; }
}
