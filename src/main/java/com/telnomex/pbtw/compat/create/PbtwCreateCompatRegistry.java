/*
 * Builds a fixed list of "pbtw" item ids for the Create compatibility content once, in the static
 * initializer, and registers each id as a plain Item with default properties. BALL_IDS drives most
 * entries, and getItemIds exposes the same list in the same order.
 */
package com.telnomex.pbtw.compat.create;

import com.telnomex.pbtw.PokeballstotheWalls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class PbtwCreateCompatRegistry {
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

    /**
     * Filled only by the static block below: eight fixed ids plus up to three per ball, 108 ids in
     * total.
     */
    private static final List<ResourceLocation> ITEM_IDS = new ArrayList<>();

    static {
        add("half_orange_apricorn");
        add("half_purple_apricorn");
        add("orange_apricorn_bits");
        add("purple_apricorn_bits");
        add("orange_ball_lid");
        add("purple_ball_lid");
        add("coated_orange_ball_lid");
        add("coated_purple_ball_lid");

        // Each ball normally yields three ids; for example "ace_ball" gives ace_ball_lid,
        // unfinished_ace_ball_lid and unfinished_ace_ball. ancient_coral_ball and
        // ancient_mauve_ball get only the unfinished_ item, and lime_ball gets its lid but no
        // unfinished lid.
        for (String id : BALL_IDS) {
            boolean skipLid = "ancient_coral_ball".equals(id) || "ancient_mauve_ball".equals(id);
            if (!skipLid) {
                add(id + "_lid");
                if (!"lime_ball".equals(id)) {
                    add("unfinished_" + id + "_lid");
                }
            }
            add("unfinished_" + id);
        }
    }

    private PbtwCreateCompatRegistry() {
    }

    private static void add(String path) {
        ITEM_IDS.add(ResourceLocation.fromNamespaceAndPath("pbtw", path));
    }

    public static List<ResourceLocation> getItemIds() {
        // Returns a read-only view over the live list rather than a copy.
        return Collections.unmodifiableList(ITEM_IDS);
    }

    public static void registerItems(RegisterEvent.RegisterHelper<Item> helper) {
        for (ResourceLocation id : ITEM_IDS) {
            // An id already in the item registry is logged and skipped rather than registered a
            // second time.
            if (BuiltInRegistries.ITEM.containsKey(id)) {
                PokeballstotheWalls.LOGGER.warn("Item id already registered; skipping {}", id);
                continue;
            }
            helper.register(id, new Item(new Item.Properties()));
        }
    }
}
