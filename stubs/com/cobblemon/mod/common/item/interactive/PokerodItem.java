// Stand-in for Cobblemon 1.6: a fishing rod that holds a kind of Poké Ball.
package com.cobblemon.mod.common.item.interactive;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class PokerodItem extends Item {
    private final ResourceLocation pokeRodId;

    public PokerodItem(ResourceLocation pokeRodId, Item.Properties properties) {
        super(properties);
        this.pokeRodId = pokeRodId;
    }

}
