// Stand-in for Cobblemon 1.6: the tooltip pass.
package com.cobblemon.mod.common.client.tooltips;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public final class TooltipManager {
    public static final TooltipManager INSTANCE = new TooltipManager();
    private final List<TooltipGenerator> generators = new ArrayList<>();

    public void registerTooltipGenerator(TooltipGenerator generator) { generators.add(generator); }

    public List<Component> generateTooltip(ItemStack stack, List<Component> lines) {
        for (TooltipGenerator generator : generators) {
            List<Component> added = generator.generateTooltip(stack, lines);
            if (added != null) {
                lines.addAll(added);
            }
        }
        return lines;
    }
}
