// Stand-in for Minecraft 1.21.1: shared block state properties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public final class BlockStateProperties {
    /**
     * An EnumProperty here, whereas Minecraft 1.21.1 declares it as a DirectionProperty.
     */
    public static final EnumProperty<Direction> HORIZONTAL_FACING = new EnumProperty<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final IntegerProperty AGE_3 = IntegerProperty.create("age", 0, 3);

    private BlockStateProperties() {
    }
}
