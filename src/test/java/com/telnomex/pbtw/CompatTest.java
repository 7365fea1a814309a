/*
 * Boots the game with the createmonballsoverhaul mod present. It checks the Create compatibility
 * items, which recipes load, and where the mod's items land in creative tabs. ids turns stacks
 * into registry id strings. assertRun finds a run's first id in a tab and compares the entries
 * that follow with the expected run.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.item.group.CobblemonItemGroups;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;
import com.telnomex.pbtw.compat.create.PbtwCreateCompatRegistry;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.*;
import standin.Launcher;

class CompatTest {
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = Launcher.boot(Files.createTempDirectory("pbtw"), "createmonballsoverhaul");
    }

    static List<String> ids(List<ItemStack> stacks) {
        return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList();
    }

    static void assertRun(String tab, String... run) {
        List<String> entries = ids(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse(tab)).getDisplayItems());
        // If the first id is absent, indexOf gives -1 and subList throws; a run longer than the
        // tab's tail is clipped, so it fails as a list mismatch.
        int start = entries.indexOf(run[0]);
        assertEquals(List.of(run), entries.subList(start, Math.min(entries.size(), start + run.length)), tab);
    }

    @Test
    void compatItemsAreRegistered() {
        PbtwCreateCompatRegistry.getItemIds().forEach(id -> assertTrue(BuiltInRegistries.ITEM.containsKey(id), id.toString()));
    }

    @Test
    void recipesLoadWhileTheirConditionsHold() {
        // Exactly these two recipes load in this setup, keyed by id.
        assertEquals(Set.of(ResourceLocation.parse("pbtw:temporary_ball"), ResourceLocation.parse("pbtw:half_orange_apricorn")), game.recipes.keySet());
    }

    @Test
    void tabsHoldTheModsItemsAfterTheirAnchors() {
        String utility = "cobblemon:utility_item";
        // Each run starts at a Cobblemon anchor followed directly by the mod's items in id order;
        // this first run also shows them ending before cobblemon:master_ball.
        assertRun(utility, "cobblemon:ancient_poke_ball", "pbtw:ancient_coral_ball", "pbtw:ancient_mauve_ball", "cobblemon:master_ball");
        assertRun(utility, "cobblemon:ancient_origin_ball", "pbtw:ace_ball", "pbtw:ancient_ball", "pbtw:anime_gs_ball");
        assertRun(utility, "pbtw:ultra_rocket_ball", "cobblemon:poke_rod", "pbtw:ace_ball_rod", "pbtw:ancient_ball_rod");
        assertRun(utility, "pbtw:ultra_rocket_ball_rod", "cobblemon:pokedex_white", "pbtw:pokedex_orange", "pbtw:pokedex_purple", "pbtw:temporary_ball");
        assertRun("cobblemon:agriculture", "cobblemon:white_apricorn", "pbtw:orange_apricorn", "pbtw:purple_apricorn",
                "cobblemon:white_apricorn_seed", "pbtw:orange_apricorn_seed", "pbtw:purple_apricorn_seed");
        assertRun("cobblemon:blocks", "cobblemon:campfire_pot_yellow", "pbtw:campfire_pot_orange", "pbtw:campfire_pot_purple");
        assertRun("cobblemon:archaeology", "pbtw:ancient_glyph", "cobblemon:helix_fossil");
        assertRun("createmonballsoverhaul:create_cobblemon_balls_overhaul_items_tab", "createmonballsoverhaul:half_white_apricorn",
                "pbtw:half_orange_apricorn", "pbtw:half_purple_apricorn", "createmonballsoverhaul:white_apricorn_bits",
                "pbtw:orange_apricorn_bits", "pbtw:purple_apricorn_bits");
        assertRun("createmonballsoverhaul:create_cobblemon_balls_overhaul_lids_tab", "createmonballsoverhaul:white_ball_lid",
                "pbtw:orange_ball_lid", "pbtw:purple_ball_lid", "createmonballsoverhaul:coated_white_ball_lid", "pbtw:coated_orange_ball_lid",
                "pbtw:coated_purple_ball_lid", "createmonballsoverhaul:blank_ball_lid", "pbtw:ace_ball_lid", "pbtw:ancient_ball_lid", "pbtw:anime_gs_ball_lid");
        // Gathers the ids from every creative tab, to show that the two items below appear in none
        // of them.
        List<String> tabs = BuiltInRegistries.CREATIVE_MODE_TAB.entries().values().stream().flatMap(tab -> ids(tab.getDisplayItems()).stream()).toList();
        assertFalse(tabs.contains("createmonballsoverhaul:apricorn_punch"));
        assertFalse(tabs.contains("pbtw:luster_ball_lid"));
    }

    @Test
    void withoutTheAnchorItemsAppendAndPresentOnesStay() {
        // This list lacks the anchor cobblemon:campfire_pot_yellow and already holds the orange
        // pot.
        List<ItemStack> entries = new ArrayList<>(List.of(new ItemStack(CobblemonItems.HELIX_FOSSIL), new ItemStack(PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ITEM)));
        game.mods.get(PokeballstotheWalls.MODID).getEventBus().post(new BuildCreativeModeTabContentsEvent(CobblemonItemGroups.getBLOCKS_KEY(), entries));
        // The orange pot keeps its place without being duplicated, and the purple pot is appended
        // at the end.
        assertEquals(List.of("cobblemon:helix_fossil", "pbtw:campfire_pot_orange", "pbtw:campfire_pot_purple"), ids(entries));
    }
}
