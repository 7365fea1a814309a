// Stand-in for Cobblemon 1.6: the interaction wheel screen with its options.
package com.cobblemon.mod.common.client.gui.interact.wheel;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class InteractWheelGUI extends Screen {
    public final List<InteractWheelOption> options;

    public InteractWheelGUI(List<InteractWheelOption> options) { this.options = options; }
}
