/*
 * Derives one fishing-rod id per listed ball name in the pbtw namespace and registers a
 * PokerodItem for each during item registration. Ids already present in the item registry are
 * skipped. Registered rods are kept in a map in insertion order and handed out sorted by full id.
 * ROD_IDS is built once at class load. getRodItemsSorted returns nothing until registerItems has
 * run.
 */
package com.telnomex.pbtw.rod;

import com.cobblemon.mod.common.item.interactive.PokerodItem;
import com.telnomex.pbtw.PokeballstotheWalls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class PbtwRodRegistry {
    public static final List<String> BALL_IDS = List.of(
        "ace_ball",
        "ancient_ball",
        "ancient_coral_ball",
        "ancient_mauve_ball",
        "anime_gs_ball",
        "anime_safari_ball",
        "annie_ball",
        "ark_ball",
        "aro_ball",
        "bi_ball",
        "coral_ball",
        "dawn_ball",
        "feather_ball",
        "fishing_ball",
        "gay_ball",
        "gen2_lure_ball",
        "great_rocket_ball",
        "gs_ball",
        "lake_ball",
        "lesbian_ball",
        "lime_ball",
        "luster_ball",
        "manga_safari_ball",
        "mauve_ball",
        "non_binary_ball",
        "nuzlocke_ball",
        "oakley_ball",
        "pan_ball",
        "rocket_ball",
        "shiny_ball",
        "snore_ball",
        "sun_ball",
        "trans_ball",
        "typing_ball",
        "ultra_rocket_ball"
    );

    private static final List<ResourceLocation> ROD_IDS = new ArrayList<>();
    /**
     * Holds only rods this class registered itself, so skipped ids never appear here.
     */
    private static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();

    static {
        for (String ballId : BALL_IDS) {
            // For example, "ace_ball" becomes pbtw:ace_ball_rod.
            ROD_IDS.add(ResourceLocation.fromNamespaceAndPath("pbtw", ballId + "_rod"));
        }
    }

    private PbtwRodRegistry() {
    }

    public static void registerItems(RegisterEvent.RegisterHelper<Item> helper) {
        for (ResourceLocation id : ROD_IDS) {
            // An existing id is logged and skipped, and it is not added to ITEMS.
            if (BuiltInRegistries.ITEM.containsKey(id)) {
                PokeballstotheWalls.LOGGER.warn("Item id already registered; skipping {}", id);
                continue;
            }
            // Each rod stacks to 1 and has 256 durability.
            PokerodItem item = new PokerodItem(id, new Item.Properties().stacksTo(1).durability(256));
            helper.register(id, item);
            ITEMS.put(id, item);
        }
    }

    public static Collection<Item> getRodItemsSorted() {
        // Empty before registration, or if every id was skipped.
        if (ITEMS.isEmpty()) {
            return Collections.emptyList();
        }
        List<Map.Entry<ResourceLocation, Item>> entries = new ArrayList<>(ITEMS.entrySet());
        // All keys share the "pbtw:" prefix, so this orders by path: "ace_ball_rod" comes before
        // "ancient_ball_rod". A new list is built on each call.
        entries.sort(Comparator.comparing(e -> e.getKey().toString()));
        List<Item> items = new ArrayList<>(entries.size());
        for (Map.Entry<ResourceLocation, Item> entry : entries) {
            items.add(entry.getValue());
        }
        return items;
    }
}
