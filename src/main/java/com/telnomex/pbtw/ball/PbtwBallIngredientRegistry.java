/*
 * Registers the ancient glyph item and, only when ball swapping is enabled in the config, the
 * temporary ball item, skipping any id already present in the item registry with a logged warning.
 */
package com.telnomex.pbtw.ball;

import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Registers ball ingredient items.
 */
public final class PbtwBallIngredientRegistry {
    public static final ResourceLocation ANCIENT_GLYPH_ID = ResourceLocation.fromNamespaceAndPath(
            "pbtw",
            "ancient_glyph"
    );

    public static final ResourceLocation TEMPORARY_BALL_ID = ResourceLocation.fromNamespaceAndPath(
        "pbtw",
        "temporary_ball"
    );

    /**
     * Plain items with default properties, created once when the class loads; registration binds
     * them to the ids above.
     */
    public static final Item ANCIENT_GLYPH_ITEM = new Item(new Item.Properties());

    public static final Item TEMPORARY_BALL_ITEM = new Item(new Item.Properties());

    private PbtwBallIngredientRegistry() {
    }

    public static void registerItems(RegisterEvent.RegisterHelper<Item> helper) {
        // Checking the built-in registry first keeps the same id from being registered twice; a
        // duplicate only logs a warning.
        if (BuiltInRegistries.ITEM.containsKey(ANCIENT_GLYPH_ID)) {
            PokeballstotheWalls.LOGGER.warn("Item id already registered; skipping {}", ANCIENT_GLYPH_ID);
        } else {
            helper.register(ANCIENT_GLYPH_ID, ANCIENT_GLYPH_ITEM);
        }

        // The flag is read when this method runs, so changing it afterwards does not alter this
        // registration.
        if (Config.enableBallSwapping) {
            if (BuiltInRegistries.ITEM.containsKey(TEMPORARY_BALL_ID)) {
                PokeballstotheWalls.LOGGER.warn("Item id already registered; skipping {}", TEMPORARY_BALL_ID);
            } else {
                helper.register(TEMPORARY_BALL_ID, TEMPORARY_BALL_ITEM);
            }
        }
    }
}
