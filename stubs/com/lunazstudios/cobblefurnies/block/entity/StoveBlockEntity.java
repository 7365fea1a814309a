// Stand-in for the cobblefurnies mod: the stove's block entity, its lid and the data its menu syncs.
package com.lunazstudios.cobblefurnies.block.entity;

import com.lunazstudios.cobblefurnies.block.properties.CFBlockStateProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StoveBlockEntity extends BlockEntity {
    private int cookTime;
    private int cookTimeTotal = 200;
    private boolean lidOpen;
    public final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> cookTime;
                case 1 -> cookTimeTotal;
                case 2 -> lidOpen ? 1 : 0;
                case 3 -> getBlockState().getValue(CFBlockStateProperties.POT_COLOR).ordinal();
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            if (index == 0) {
                cookTime = value;
            } else if (index == 1) {
                cookTimeTotal = value;
            }
        }

        @Override public int getCount() { return 4; }
    };

    public StoveBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public void toggleLid(boolean open) { lidOpen = open; }
}
