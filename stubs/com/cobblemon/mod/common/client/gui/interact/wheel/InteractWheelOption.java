// Stand-in for Cobblemon 1.6: one option of the interaction wheel.
package com.cobblemon.mod.common.client.gui.interact.wheel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public record InteractWheelOption(ResourceLocation iconResource, ResourceLocation secondaryIconResource, boolean enabled,
                                  String tooltipText, Function0<Vector3f> colour, Function0<Unit> onPress) {
    public boolean getEnabled() { return enabled; }
    public String getTooltipText() { return tooltipText; }
    public Function0<Unit> getOnPress() { return onPress; }
}
