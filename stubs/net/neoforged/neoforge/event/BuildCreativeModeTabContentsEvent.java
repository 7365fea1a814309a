// Stand-in for NeoForge 21.1: one creative tab's entries, open to change.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public Iterable<ItemStack> getParentEntries() { return List.copyOf(entries); }
    public void accept(ItemStack stack) { insert(entries.size(), stack); }
    /**
     * The visibility argument is ignored in this stub; NeoForge keeps parent-tab and search-tab
     * entries apart.
     */
    public void insertFirst(ItemStack stack, CreativeModeTab.TabVisibility visibility) { insert(0, stack); }

    public void insertAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        int index = indexOf(existing);
        if (index < 0) {
            throw new IllegalArgumentException("Item " + existing + " is not in tab " + tabKey.location());
        }
        insert(index + 1, stack);
    }

    public void remove(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        int index = indexOf(stack);
        if (index >= 0) {
            entries.remove(index);
        }
    }

    private void insert(int index, ItemStack stack) {
        if (indexOf(stack) >= 0) {
            throw new IllegalStateException("Accidentally adding the same item stack twice " + stack);
        }
        entries.add(index, stack);
    }

    private int indexOf(ItemStack stack) {
        for (int i = 0; i < entries.size(); i++) {
            // Matches by item alone; NeoForge matches stacks by item and components, so stacks of
            // one item with different components are distinct there.
            if (entries.get(i).getItem() == stack.getItem()) {
                return i;
            }
        }
        return -1;
    }
}
