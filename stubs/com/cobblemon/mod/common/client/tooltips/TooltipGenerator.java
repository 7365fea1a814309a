// Stand-in for Cobblemon 1.6: adds tooltip lines to item stacks.
package com.cobblemon.mod.common.client.tooltips;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class TooltipGenerator {
    /** Lines to add, or null for none. */
    public abstract List<Component> generateTooltip(ItemStack stack, List<Component> lines);
}
