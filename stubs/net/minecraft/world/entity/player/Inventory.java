// Stand-in for Minecraft 1.21.1: 36 slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    public int selected;

    /**
     * 37 here; Minecraft also counts four armor slots, giving 41.
     */
    public int getContainerSize() { return items.size() + offhand.size(); }
    public ItemStack getItem(int slot) { return slot < items.size() ? items.get(slot) : offhand.get(slot - items.size()); }

    public ItemStack getSelected() { return items.get(selected); }
}
