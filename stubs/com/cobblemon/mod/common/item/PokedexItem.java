// Stand-in for Cobblemon 1.6: a Pokédex of one colour.
package com.cobblemon.mod.common.item;

import net.minecraft.world.item.Item;

public class PokedexItem extends Item {
    private final String type;

    public PokedexItem(String type) {
        super(new Item.Properties().stacksTo(1));
        this.type = type;
    }

}
