/*
 * Builds gray tooltip lines for Poké Ball items registered under the pbtw namespace, read from
 * language keys. The first line comes from the key item.<namespace>.<path>.tooltip, taken from the
 * ball's name. Numbered keys follow, with suffixes _1, _2 and so on, until the first one that is
 * missing. Any other item, or a ball with no such keys, gets null.
 */
package com.telnomex.pbtw.client;

import com.cobblemon.mod.common.client.tooltips.TooltipGenerator;
import com.cobblemon.mod.common.item.PokeBallItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class PbtwTooltipGenerator extends TooltipGenerator {
    @Override
    public List<Component> generateTooltip(ItemStack itemStack, List<Component> list) {
        Item item = itemStack.getItem();
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(item);
        // The namespace check keeps other mods' items, including other Poké Balls, out of this
        // generator.
        if (key == null || !"pbtw".equals(key.getNamespace())) {
            return null;
        }

        if (!(item instanceof PokeBallItem)) {
            return null;
        }

        Language language = Language.getInstance();
        String baseKey = baseLangKeyForItem(itemStack);
        List<Component> output = new ArrayList<>();

        if (language.has(baseKey)) {
            output.add(Component.translatable(baseKey).withStyle(ChatFormatting.GRAY));
        }

        // With base, base_1 and base_2 present and base_3 missing, the result has three lines. If
        // base_1 is missing, base_2 is never read.
        int index = 1;
        while (true) {
            String numbered = baseKey + "_" + index;
            if (!language.has(numbered)) {
                break;
            }
            output.add(Component.translatable(numbered).withStyle(ChatFormatting.GRAY));
            index++;
        }

        // An empty result is returned as null, the same as for items that don't match.
        return output.isEmpty() ? null : output;
    }

    private static String baseLangKeyForItem(ItemStack stack) {
        if (stack.getItem() instanceof PokeBallItem pokeBallItem) {
            // The key comes from the ball's registered name rather than the item's own ID.
            ResourceLocation name = pokeBallItem.getPokeBall().getName();
            return "item." + name.getNamespace() + "." + name.getPath() + ".tooltip";
        }
        return stack.getDescriptionId() + ".tooltip";
    }
}
