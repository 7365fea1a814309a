// Stand-in for the cobblefurnies mod: the stove's pot properties.
package com.lunazstudios.cobblefurnies.block.properties;

import com.lunazstudios.cobblefurnies.util.item.PotColor;
import net.minecraft.world.level.block.state.properties.*;

public final class CFBlockStateProperties {
    public static final BooleanProperty HAS_POT = BooleanProperty.create("has_pot");
    public static final EnumProperty<PotColor> POT_COLOR = EnumProperty.create("pot_color", PotColor.class);

    private CFBlockStateProperties() {
    }
}
