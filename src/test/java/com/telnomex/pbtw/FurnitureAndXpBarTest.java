/*
 * Boots with cobblefurnies present and checks how the mod hooks into its stove and into an XP bar
 * overlay. The stove's PotColor enum gains orange and purple entries backed by the mod's campfire
 * pots, and data slot 3 reports a CampfirePotColor ordinal. Lid sounds are expected to play only
 * on the server level. The overlay must draw nothing for an empty party slot. The stove() helper
 * places a state at the origin and binds a new block entity to the level, so each check reads a
 * fresh entity.
 */
package com.telnomex.pbtw;

import static com.lunazstudios.cobblefurnies.block.properties.CFBlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.block.campfirepot.CampfirePotColor;
import com.cobblemonxpbar.client.XPBarOverlay;
import com.lunazstudios.cobblefurnies.block.StoveBlock;
import com.lunazstudios.cobblefurnies.block.entity.StoveBlockEntity;
import com.lunazstudios.cobblefurnies.util.item.PotColor;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class FurnitureAndXpBarTest {
    static ServerLevel level;
    /**
     * Built directly, not looked up from a registry; the tests use it for its default state and
     * for getColorFromItem.
     */
    static final StoveBlock STOVE = new StoveBlock(BlockBehaviour.Properties.of());

    @BeforeAll
    static void start() throws Exception {
        // Only the level is kept from this boot, which adds cobblefurnies as an extra mod id.
        level = Launcher.boot(Files.createTempDirectory("pbtw"), "cobblefurnies").level;
    }

    /**
     * Overwrites whatever state was at BlockPos.ZERO before binding the entity to the level; the
     * entity is created with the same state. Flag 3 is Minecraft's neighbour update plus client
     * notify.
     */
    static StoveBlockEntity stove(Level in, BlockState state) {
        StoveBlockEntity entity = new StoveBlockEntity(BlockPos.ZERO, state);
        in.setBlock(BlockPos.ZERO, state, 3);
        entity.setLevel(in);
        return entity;
    }

    @Test
    void stoveTakesTheOrangeAndPurplePots() {
        PotColor[] colors = PotColor.values();
        // Pins the two added colours to ordinals 8 and 9, after the built-in ones.
        assertEquals(List.of("ORANGE", "PURPLE"), List.of(colors[8].name(), colors[9].name()));
        assertSame(PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ITEM, colors[8].getItem());
        assertSame(PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_ITEM, colors[9].getItem());
        assertSame(PotColor.valueOf("ORANGE"), STOVE.getColorFromItem(new ItemStack(PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ITEM)));
        assertSame(PotColor.valueOf("PURPLE"), STOVE.getColorFromItem(new ItemStack(PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_ITEM)));
        // A built-in Cobblemon pot still maps to its own colour.
        assertSame(PotColor.YELLOW, STOVE.getColorFromItem(new ItemStack(com.cobblemon.mod.common.CobblemonItems.CAMPFIRE_POT_YELLOW)));
    }

    @Test
    void stoveDataSlotThreeReportsTheCampfirePotColour() {
        BlockState withPot = STOVE.defaultBlockState().setValue(HAS_POT, true);
        // With a pot, slot 3 holds the pot colour's CampfirePotColor ordinal; in that enum ORANGE
        // is 7 and PINK is 4.
        assertEquals(CampfirePotColor.ORANGE.ordinal(), stove(level, withPot.setValue(POT_COLOR, PotColor.valueOf("ORANGE"))).data.get(3));
        assertEquals(CampfirePotColor.PINK.ordinal(), stove(level, withPot.setValue(POT_COLOR, PotColor.PINK)).data.get(3));
        // GRAY has no CampfirePotColor entry, and slot 3 then reads 0, the same value as RED's
        // ordinal.
        assertEquals(0, stove(level, withPot.setValue(POT_COLOR, PotColor.GRAY)).data.get(3));
        // Without HAS_POT the colour property is ignored and slot 3 reads 0.
        assertEquals(0, stove(level, STOVE.defaultBlockState().setValue(POT_COLOR, PotColor.PINK)).data.get(3));
        // Slot 1 is expected to read 200 for a stove with a pot.
        assertEquals(200, stove(level, withPot).data.get(1));
    }

    @Test
    void lidSoundsPlayOnTheServerOnly() {
        StoveBlockEntity onServer = stove(level, STOVE.defaultBlockState());
        onServer.toggleLid(true);
        onServer.toggleLid(false);
        // Open and then close must be recorded on the server level, in that order.
        assertEquals(List.of(CobblemonSounds.CAMPFIRE_POT_OPEN, CobblemonSounds.CAMPFIRE_POT_CLOSE), level.sounds);
        Level client = new Level(true);
        // The test expects toggling the lid on this level, made with true, to record no sound.
        stove(client, STOVE.defaultBlockState()).toggleLid(true);
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void xpBarOverlayTakesAnEmptyPartySlot() {
        // The overlay reads Minecraft's current player, so one is set before registering; this new
        // player has no Pokémon in its party.
        Minecraft.getInstance().player = new ServerPlayer(level.getServer(), level);
        XPBarOverlay.registerOverlays();
        // The xp layer for slot 0 must yield an empty string instead of failing on the empty slot.
        assertEquals("", XPBarOverlay.LAYERS.get("xp").apply(0));
    }
}
