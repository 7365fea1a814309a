// Stand-in for Minecraft 1.21.1: a creative tab and its entries.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<List<ItemLike>> generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    public CreativeModeTab(Supplier<List<ItemLike>> generator) { this.generator = generator; }

    public List<ItemStack> generate() { return new ArrayList<>(generator.get().stream().map(ItemStack::new).toList()); }

    /**
     * Nothing here fills this list; Minecraft fills it when building the tab's contents.
     */
    public List<ItemStack> getDisplayItems() { return displayItems; }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }
}
