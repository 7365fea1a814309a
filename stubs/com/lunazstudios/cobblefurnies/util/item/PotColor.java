// Stand-in for the cobblefurnies mod: stove pot colours.
package com.lunazstudios.cobblefurnies.util.item;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public enum PotColor {
    RED(() -> pot("red")), YELLOW(() -> pot("yellow")), GREEN(() -> pot("green")), BLUE(() -> pot("blue")),
    PINK(() -> pot("pink")), BLACK(() -> pot("black")), WHITE(() -> pot("white")), GRAY(() -> pot("gray"));

    private final Supplier<Item> itemSupplier;

    PotColor(Supplier<Item> itemSupplier) { this.itemSupplier = itemSupplier; }
    public Item getItem() { return itemSupplier.get(); }

    private static Item pot(String colour) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("cobblemon", "campfire_pot_" + colour));
    }
}
