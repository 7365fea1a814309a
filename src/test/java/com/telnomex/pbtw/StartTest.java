/*
 * Boots the game once with no extra mods and an empty directory. It checks that apricorn blocks
 * and balls register while Create compat items do not. It checks that a commented config file with
 * all five switches set true is written. It also checks that the mod list's config button yields a
 * configuration screen for this mod.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;
import com.telnomex.pbtw.apricorn.PbtwApricornRegistry;
import com.telnomex.pbtw.compat.create.PbtwCreateCompatRegistry;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class StartTest {
    static Path dir;
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        dir = Files.createTempDirectory("pbtw");
        // dir is kept so the config test can read the file that this boot wrote.
        game = Launcher.boot(dir);
    }

    @Test
    void bootRegistersContentAndRunsEverySetupListener() {
        assertTrue(BuiltInRegistries.BLOCK.containsKey(PbtwApricornRegistry.ORANGE_APRICORN_ID));
        assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse("pbtw:luster_ball")));
        // Even with every switch at its default true, the first Create compat item id is expected
        // absent from this boot.
        assertFalse(BuiltInRegistries.ITEM.containsKey(PbtwCreateCompatRegistry.getItemIds().get(0)));
    }

    @Test
    void configFileHoldsTheFiveSwitchesWithComments() throws Exception {
        // No config file existed before boot, so these contents are the defaults the mod writes.
        String text = Files.readString(dir.resolve("config/pbtw-common.toml"));
        for (String key : List.of("enableBalls", "enableApricorns", "enableWorldgen", "enableCreateCompatRecipes", "enableBallSwapping")) {
            assertTrue(text.contains(key + " = true"), key);
        }
        assertTrue(text.contains("# Enable apricorn worldgen."));
    }

    @Test
    void modListConfigButtonMakesTheConfigurationScreen() {
        ModContainer container = game.mods.get(PokeballstotheWalls.MODID);
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // createScreen gets a null parent screen; the test reads the mod id from the screen's mod
        // field.
        assertEquals("pbtw", ((ConfigurationScreen) factory.createScreen(container, null)).mod.getModId());
    }
}
