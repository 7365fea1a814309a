/*
 * Boots the game once and checks the mod's ball items. Each must resolve to the PokeBall that
 * Cobblemon knows by the same id, and capture effects and the Shiny Ball's catch rate must behave
 * as set up. It also checks how numbered tooltip lines are read, and that the ingredient items and
 * one rod per ball are registered. ball looks up a pbtw item by path and returns its PokeBall;
 * tooltip renders an item's tooltip lines to plain strings.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;
import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.client.tooltips.TooltipManager;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.item.interactive.PokerodItem;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.telnomex.pbtw.ball.*;
import com.telnomex.pbtw.rod.PbtwRodRegistry;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class BallTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.boot(Files.createTempDirectory("pbtw"));
    }

    static PokeBall ball(String path) {
        return ((PokeBallItem) BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("pbtw", path))).getPokeBall();
    }

    static List<String> tooltip(Item item) {
        return TooltipManager.INSTANCE.generateTooltip(new ItemStack(item), new ArrayList<>()).stream().map(Component::getString).toList();
    }

    @Test
    void everyBallIsAPokeBallItemThatCobblemonResolvesByItsId() {
        for (String id : PbtwRodRegistry.BALL_IDS) {
            ResourceLocation name = ResourceLocation.fromNamespaceAndPath("pbtw", id);
            // The same instance, not just an equal one, so the item and Cobblemon's registry share
            // one PokeBall per id.
            assertSame(ball(id), PokeBalls.INSTANCE.getPokeBall(name), id);
        }
    }

    @Test
    void captureAppliesEachBallsEffects() {
        Pokemon caught = new Pokemon("eevee");
        // Capturing with the Luster Ball, with a null thrower, makes the Pokémon shiny and records
        // the ball.
        ball("luster_ball").capture(null, caught);
        assertTrue(caught.getShiny());
        assertSame(ball("luster_ball"), caught.getCaughtBall());

        // For that now-shiny Pokémon a base rate of 3 becomes 765 and capture is guaranteed, while
        // a freshly made Eevee keeps 3.
        assertEquals(765F, ball("shiny_ball").catchRate(3F, null, caught));
        assertTrue(ball("shiny_ball").getCatchRateModifier().isGuaranteed());
        assertEquals(3F, ball("shiny_ball").catchRate(3F, null, new Pokemon("eevee")));

        Pokemon nuzlocke = new Pokemon("eevee");
        ball("nuzlocke_ball").capture(null, nuzlocke);
        assertInstanceOf(NuzlockeCaptureEffect.class, nuzlocke.getCaughtBall().getEffects().get(0));
    }

    @Test
    void ballTooltipsShowTheirLangLinesInOrder() {
        // Lines come from numbered lang keys in order; a pbtw ball without such keys, a Cobblemon
        // ball and an ingredient show no lines.
        assertEquals(List.of("For Nuzlocke runs.", "A Pokémon caught in it that faints is gone for good,", "and leaves its held item behind."),
                tooltip(BuiltInRegistries.ITEM.get(ResourceLocation.parse("pbtw:nuzlocke_ball"))));
        assertEquals(List.of("Whatever it catches comes out shiny."), tooltip(BuiltInRegistries.ITEM.get(ResourceLocation.parse("pbtw:luster_ball"))));
        assertEquals(List.of(), tooltip(BuiltInRegistries.ITEM.get(ResourceLocation.parse("pbtw:ace_ball"))));
        assertEquals(List.of(), tooltip(CobblemonItems.POKE_BALL));
        assertEquals(List.of(), tooltip(PbtwBallIngredientRegistry.ANCIENT_GLYPH_ITEM));
    }

    @Test
    void numberedTooltipLinesStopAtTheFirstGap() {
        Language loaded = Language.getInstance();
        // With tooltip_1 and tooltip_3 but no tooltip_2, reading stops after the first line; the
        // finally block restores the loaded language for the other tests.
        Language.inject(new Language(Map.of("item.pbtw.ace_ball.tooltip_1", "one", "item.pbtw.ace_ball.tooltip_3", "three")));
        try {
            assertEquals(List.of("one"), tooltip(BuiltInRegistries.ITEM.get(ResourceLocation.parse("pbtw:ace_ball"))));
        } finally {
            Language.inject(loaded);
        }
    }

    @Test
    void ingredientsAreRegisteredWithBallSwappingOn() {
        assertSame(PbtwBallIngredientRegistry.ANCIENT_GLYPH_ITEM, BuiltInRegistries.ITEM.get(PbtwBallIngredientRegistry.ANCIENT_GLYPH_ID));
        assertSame(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM, BuiltInRegistries.ITEM.get(PbtwBallIngredientRegistry.TEMPORARY_BALL_ID));
    }

    @Test
    void oneUnstackableRodPerBallSortedById() {
        List<Item> rods = new ArrayList<>(PbtwRodRegistry.getRodItemsSorted());
        // 35 rods, ordered by full id string, each an unstackable PokerodItem with 256 durability.
        assertEquals(35, rods.size());
        List<String> ids = rods.stream().map(rod -> BuiltInRegistries.ITEM.getKey(rod).toString()).toList();
        assertEquals(ids.stream().sorted().toList(), ids);
        for (Item rod : rods) {
            assertInstanceOf(PokerodItem.class, rod);
            assertEquals(1, rod.getDefaultMaxStackSize());
            assertEquals(256, rod.getMaxDamage());
        }
        assertTrue(ids.contains("pbtw:ultra_rocket_ball_rod"));
    }
}
