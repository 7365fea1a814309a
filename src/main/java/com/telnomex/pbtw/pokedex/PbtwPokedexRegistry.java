/*
 * Creates two Cobblemon PokedexItems when the class loads and registers those same instances under
 * fixed pbtw ids in the item RegisterEvent. Looking up either id therefore returns one of these
 * fields.
 */
package com.telnomex.pbtw.pokedex;

import com.cobblemon.mod.common.item.PokedexItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Orange and purple Pokédexes, named as Cobblemon's own colours are.
 */
public final class PbtwPokedexRegistry {
    public static final ResourceLocation ORANGE_POKEDEX_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "pokedex_orange");
    public static final ResourceLocation PURPLE_POKEDEX_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "pokedex_purple");

    /**
     * Each constructor string matches the suffix of its id above.
     */
    public static final Item ORANGE_POKEDEX_ITEM = new PokedexItem("orange");
    public static final Item PURPLE_POKEDEX_ITEM = new PokedexItem("purple");

    private PbtwPokedexRegistry() {
    }

    public static void registerItems(RegisterEvent.RegisterHelper<Item> helper) {
        helper.register(ORANGE_POKEDEX_ID, ORANGE_POKEDEX_ITEM);
        helper.register(PURPLE_POKEDEX_ID, PURPLE_POKEDEX_ITEM);
    }
}
