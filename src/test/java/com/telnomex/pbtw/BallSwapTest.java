/*
 * Boots a level and tests the change-ball option that a sneaking player holding a Poké Ball gets
 * when interacting with their own Pokémon. scene builds an owned Eevee caught in a Poké Ball, two
 * blocks north of the player, and fills the main hand with two Luster Balls. openWheel opens the
 * interaction wheel and returns its first option. A swap needs a Temporary Ball in the inventory
 * and, outside creative, spends one of it and one held ball; a held ball aimed at the Pokémon is
 * not thrown.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.*;
import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.client.gui.interact.wheel.*;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.telnomex.pbtw.ball.PbtwBallIngredientRegistry;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import standin.Launcher;

class BallSwapTest {
    static final ResourceLocation LUSTER = ResourceLocation.parse("pbtw:luster_ball");
    static ServerLevel level;

    @BeforeAll
    static void start() throws Exception {
        level = Launcher.boot(Files.createTempDirectory("pbtw")).level;
    }

    static ServerPlayer player() {
        return new ServerPlayer(level.getServer(), level);
    }

    /** The player sneaks two Luster Balls in hand, looking north at the owner's Pokémon two blocks off. */
    static PokemonEntity scene(ServerPlayer player, ServerPlayer owner, double x) {
        Pokemon pokemon = new Pokemon("eevee");
        // The Pokémon starts with Cobblemon's Poké Ball, so a swap to the Luster Ball shows on
        // getCaughtBall.
        pokemon.setCaughtBall(CobblemonItems.POKE_BALL.getPokeBall());
        Cobblemon.INSTANCE.getStorage().getParty(owner).add(pokemon);
        PokemonEntity entity = new PokemonEntity(level, pokemon);
        entity.moveTo(x, 65, -2, 0, 0);
        player.moveTo(x, 64, 0, 180, 0);
        level.addFreshEntity(entity);
        level.addFreshEntity(player);
        player.setShiftKeyDown(true);
        player.getInventory().items.set(0, new ItemStack(BuiltInRegistries.ITEM.get(LUSTER), 2));
        // The client's player and screen are set here, so each scene starts with no screen open
        // and the test can read the wheel the interaction opens.
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().setScreen(null);
        return entity;
    }

    static InteractWheelOption openWheel(ServerPlayer player, PokemonEntity entity) {
        assertEquals(InteractionResult.SUCCESS, player.interactOn(entity, InteractionHand.MAIN_HAND));
        InteractWheelOption option = ((InteractWheelGUI) Minecraft.getInstance().screen).options.get(0);
        assertEquals("pbtw.ui.interact.change_ball", option.getTooltipText());
        return option;
    }

    @Test
    void changeBallOptionSwapsTheCaughtBallAndSpendsBothBalls() {
        ServerPlayer player = player();
        PokemonEntity entity = scene(player, player, 0);
        // Three Temporary Balls sit in slot 5, away from the held slot, so the swap takes one from
        // outside the hand.
        player.getInventory().items.set(5, new ItemStack(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM, 3));
        // Aimed at the Pokémon, the ball is not thrown.
        assertEquals(InteractionResult.SUCCESS, player.useItem(InteractionHand.MAIN_HAND));
        assertEquals(2, player.getMainHandItem().getCount());
        InteractWheelOption option = openWheel(player, entity);
        assertTrue(option.getEnabled());
        option.getOnPress().invoke();
        // Pressing the option closes the wheel, and the entity's synced caught-ball string
        // resolves through PokeBalls to the same Luster Ball.
        assertNull(Minecraft.getInstance().screen);
        assertSame(((PokeBallItem) BuiltInRegistries.ITEM.get(LUSTER)).getPokeBall(), entity.getPokemon().getCaughtBall());
        assertSame(entity.getPokemon().getCaughtBall(), PokeBalls.INSTANCE.getPokeBall(ResourceLocation.parse(entity.getEntityData().get(PokemonEntity.getCAUGHT_BALL()))));
        // One of each is spent: the held Luster Balls go from 2 to 1 and the Temporary Balls from
        // 3 to 2, with an electric spark particle and an orb pickup sound.
        assertEquals(1, player.getMainHandItem().getCount());
        assertEquals(2, player.getInventory().getItem(5).getCount());
        assertTrue(level.particles.contains(ParticleTypes.ELECTRIC_SPARK) && level.sounds.contains(SoundEvents.EXPERIENCE_ORB_PICKUP));
        // Looking away, the ball is thrown.
        player.moveTo(0, 64, 0, 0, 0);
        // Yaw 0 faces south, away from the Pokémon at z -2, so using the last ball throws it and
        // empties the hand.
        player.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void withoutATemporaryBallOrOnSomeoneElsesPokemonNothingChanges() {
        ServerPlayer player = player();
        PokemonEntity own = scene(player, player, 10);
        InteractWheelOption option = openWheel(player, own);
        // With no Temporary Ball anywhere, the option is disabled; pressing it keeps the wheel
        // open and leaves the caught ball unchanged.
        assertFalse(option.getEnabled());
        option.getOnPress().invoke();
        assertNotNull(Minecraft.getInstance().screen);
        assertSame(CobblemonItems.POKE_BALL.getPokeBall(), own.getPokemon().getCaughtBall());

        // A second, fresh player owns this Pokémon; even with a Temporary Ball, interacting passes
        // and opens no wheel.
        PokemonEntity theirs = scene(player, player(), 20);
        player.getInventory().items.set(5, new ItemStack(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM));
        assertEquals(InteractionResult.PASS, player.interactOn(theirs, InteractionHand.MAIN_HAND));
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void creativePlayersPayNothing() {
        ServerPlayer player = player();
        player.getAbilities().instabuild = true;
        PokemonEntity entity = scene(player, player, 30);
        // In creative the Temporary Ball can sit in the offhand, and after the swap the two held
        // Luster Balls and the one Temporary Ball all remain.
        player.getInventory().offhand.set(0, new ItemStack(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM));
        openWheel(player, entity).getOnPress().invoke();
        assertSame(((PokeBallItem) BuiltInRegistries.ITEM.get(LUSTER)).getPokeBall(), entity.getPokemon().getCaughtBall());
        assertEquals(2, player.getMainHandItem().getCount());
        assertEquals(1, player.getOffhandItem().getCount());
    }
}
