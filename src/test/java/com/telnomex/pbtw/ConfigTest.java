/*
 * Boots the game once with a config file that turns apricorns, ball swapping and Create compat
 * recipes off, and with three item ids in the mod's namespace already taken. It then checks which
 * content the mod left out and that it kept the entries it found registered. It also checks that
 * only a config loading event for the mod's own config updates the static Config flags. The ids
 * and the file are put in place before Launcher.boot, so the mod meets them when it reads its
 * config and registers its content.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;
import com.electronwill.nightconfig.core.CommentedConfig;
import com.telnomex.pbtw.apricorn.PbtwApricornRegistry;
import com.telnomex.pbtw.ball.PbtwBallIngredientRegistry;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;
import com.telnomex.pbtw.compat.create.PbtwCreateCompatRegistry;
import com.telnomex.pbtw.pokedex.PbtwPokedexRegistry;
import com.telnomex.pbtw.rod.PbtwRodRegistry;
import java.nio.file.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ConfigTest {
    /**
     * Kept as a field so takenIdsAreSkipped can check by identity that the entry under the glyph
     * id is still this item and was not replaced.
     */
    static final Item TAKEN_GLYPH = new Item(new Item.Properties());
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        Path dir = Files.createTempDirectory("pbtw");
        Files.createDirectories(dir.resolve("config"));
        // Only three switches are written; enableBalls and enableWorldgen are absent from the
        // file, and the tests still expect balls such as pbtw:luster_ball to register.
        Files.writeString(dir.resolve("config/pbtw-common.toml"),
                "enableApricorns = false\nenableBallSwapping = false\nenableCreateCompatRecipes = false\n");
        // Another mod took these ids first.
        Registry.register(BuiltInRegistries.ITEM, PbtwBallIngredientRegistry.ANCIENT_GLYPH_ID, TAKEN_GLYPH);
        // Occupies the ace ball id, so takenIdsAreSkipped can check that the entry there is still
        // this plain Item and not a Poké Ball item.
        Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("pbtw:ace_ball"), new Item(new Item.Properties()));
        // The matching rod id is taken too; with it occupied, the rod list is expected to hold 34
        // items.
        Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse("pbtw:ace_ball_rod"), new Item(new Item.Properties()));
        // Booted last, after the file and the taken ids are in place; game is shared by every test
        // in the class, which read its recipes and mod containers.
        game = Launcher.boot(dir, "createcobblemonballsoverhaul");
    }

    @Test
    void apricornsOffLeaveOutApricornPotAndPokedexContentWhileBallsStay() {
        assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse("pbtw:luster_ball")));
        // The orange apricorn, the orange campfire pot and the purple pokedex are all expected
        // absent, so switching apricorns off also removes the pot and pokedex content.
        for (ResourceLocation id : new ResourceLocation[] {PbtwApricornRegistry.ORANGE_APRICORN_ID, PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ID, PbtwPokedexRegistry.PURPLE_POKEDEX_ID}) {
            assertFalse(BuiltInRegistries.ITEM.containsKey(id), id.toString());
        }
        assertFalse(BuiltInRegistries.BLOCK.containsKey(PbtwApricornRegistry.ORANGE_APRICORN_SAPLING_ID));
        // Every biome must end up with no vegetal decoration features, so with apricorns off no
        // apricorn tree features were added to any biome.
        BuiltInRegistries.BIOME.entries().values().forEach(biome -> assertTrue(biome.getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).isEmpty()));
    }

    @Test
    void switchesOffDropTheirItemsAndRecipes() {
        // The temporary ball item and every Create compat item id are expected absent under this
        // config.
        assertFalse(BuiltInRegistries.ITEM.containsKey(PbtwBallIngredientRegistry.TEMPORARY_BALL_ID));
        PbtwCreateCompatRegistry.getItemIds().forEach(id -> assertFalse(BuiltInRegistries.ITEM.containsKey(id), id.toString()));
        // This boot is expected to produce no recipes at all.
        assertTrue(game.recipes.isEmpty());
    }

    @Test
    void takenIdsAreSkipped() {
        assertSame(TAKEN_GLYPH, BuiltInRegistries.ITEM.get(PbtwBallIngredientRegistry.ANCIENT_GLYPH_ID));
        assertEquals(34, PbtwRodRegistry.getRodItemsSorted().size());
        // The entry under pbtw:ace_ball is still the plain Item registered in start, not a
        // PokeBallItem.
        assertFalse(BuiltInRegistries.ITEM.get(ResourceLocation.parse("pbtw:ace_ball")) instanceof com.cobblemon.mod.common.item.PokeBallItem);
    }

    @Test
    void onlyThisModsConfigEventBakesTheFlags() {
        ModContainer container = game.mods.get(PokeballstotheWalls.MODID);
        // The container's first config is taken as the mod's own; the next lines change values
        // through its spec.
        ModConfig own = container.getConfigs().get(0);
        CommentedConfig changed = CommentedConfig.inMemory();
        changed.set("enableApricorns", true);
        // Loads true into the spec while Config.enableApricorns still holds the false read from
        // the file; the flag should change only when a loading event for this config arrives.
        own.getSpec().acceptConfig(changed);
        // A loading event for another mod's config, built on the same spec, is posted on this
        // mod's bus; the flag must stay false, so the handler has to check which config the event
        // carries.
        container.getEventBus().post(new ModConfigEvent.Loading(new ModConfig(ModConfig.Type.COMMON, own.getSpec(), new ModContainer("othermod", null), "othermod-common.toml")));
        assertFalse(Config.enableApricorns);
        // Posting the event for the mod's own config bakes the loaded value, so the flag turns
        // true and stays so; the other tests here read only what boot registered.
        container.getEventBus().post(new ModConfigEvent.Loading(own));
        assertTrue(Config.enableApricorns);
    }
}
