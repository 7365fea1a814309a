/*
 * Checks the nuzlocke ball. A Pokémon caught in it that faints in battle leaves its owner's party
 * at that owner's next switch, or else when the battle ends, and at once when it faints outside a
 * battle. Pokémon in other balls stay. caught() captures a pikachu with the named ball, gives it a
 * held item and adds it to the owner's party. faint() runs a faint instruction, which sets health
 * to zero and posts the battle fainted event. Each test makes new players, so parties and messages
 * do not carry over.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.*;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.BattleRegistry;
import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import com.cobblemon.mod.common.battles.interpreter.instructions.*;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import standin.Launcher;

class NuzlockeTest {
    static ServerLevel level;

    @BeforeAll
    static void start() throws Exception {
        level = Launcher.boot(Files.createTempDirectory("pbtw")).level;
    }

    static ServerPlayer player() {
        return new ServerPlayer(level.getServer(), level);
    }

    static Pokemon caught(String ball, ServerPlayer owner) {
        Pokemon pokemon = new Pokemon("pikachu");
        ((PokeBallItem) BuiltInRegistries.ITEM.get(ResourceLocation.parse(ball))).getPokeBall().capture(owner, pokemon);
        // The held item lets the tests check that a released Pokémon has its held item cleared.
        pokemon.setHeldItem(new ItemStack(CobblemonItems.WHITE_APRICORN));
        Cobblemon.INSTANCE.getStorage().getParty(owner).add(pokemon);
        return pokemon;
    }

    static void faint(Pokemon pokemon, PokemonBattle battle) {
        new FaintInstruction(new BattlePokemon(pokemon)).invoke(battle);
    }

    @Test
    void faintedNuzlockePokemonLeavesAtItsOwnersNextSwitch() {
        ServerPlayer owner = player();
        Pokemon nuzlocke = caught("pbtw:nuzlocke_ball", owner);
        Pokemon other = caught("cobblemon:poke_ball", owner);
        PlayerBattleActor actor = new PlayerBattleActor(owner);
        // startBattle files the battle under each player actor, so it can later be found by the
        // owner.
        PokemonBattle battle = BattleRegistry.startBattle(new PokemonBattle(actor));
        faint(nuzlocke, battle);
        // Fainting alone does not release it; it stays owned until its owner switches.
        assertTrue(nuzlocke.isPlayerOwned());
        // Switching in the other party member releases the fainted nuzlocke Pokémon.
        new SwitchInstruction(actor, new BattlePokemon(other)).invoke(battle);
        assertFalse(nuzlocke.isPlayerOwned());
        assertTrue(nuzlocke.getHeldItem().isEmpty());
        battle.end();
        // Only one farewell message, although the battle ends after the release, so battle end
        // does not release it a second time.
        assertEquals(List.of("pikachu has fainted and is gone. Farewell, pikachu."), owner.messages.stream().map(Component::getString).toList());
    }

    @Test
    void withoutASwitchItLeavesAtBattleEndOnceAndOutsideBattleAtOnce() {
        ServerPlayer owner = player();
        Pokemon nuzlocke = caught("pbtw:nuzlocke_ball", owner);
        caught("cobblemon:poke_ball", owner);
        PokemonBattle battle = BattleRegistry.startBattle(new PokemonBattle(new PlayerBattleActor(owner)));
        faint(nuzlocke, battle);
        // No switch happened, so ending the battle is what releases it.
        battle.end();
        assertFalse(nuzlocke.isPlayerOwned());

        ServerPlayer last = player();
        Pokemon lastStanding = caught("pbtw:nuzlocke_ball", last);
        // The second party member is already at zero health, so there is no one to switch in.
        caught("cobblemon:poke_ball", last).setCurrentHealth(0);
        PokemonBattle lost = BattleRegistry.startBattle(new PokemonBattle(new PlayerBattleActor(last)));
        faint(lastStanding, lost);
        // Fainting twice must still lead to one release and one message, as checked below.
        faint(lastStanding, lost);
        assertTrue(lastStanding.isPlayerOwned());
        lost.end();
        assertFalse(lastStanding.isPlayerOwned());
        assertEquals(1, last.messages.size());

        // The owner's battle has ended and is closed, so this faint happens outside any battle and
        // releases the Pokémon at once.
        Pokemon wild = caught("pbtw:nuzlocke_ball", owner);
        wild.setCurrentHealth(0);
        assertFalse(wild.isPlayerOwned());
    }

    @Test
    void pokemonInOtherBallsStay() {
        ServerPlayer owner = player();
        Pokemon plain = caught("pbtw:luster_ball", owner);
        Pokemon mate = caught("cobblemon:poke_ball", owner);
        PlayerBattleActor actor = new PlayerBattleActor(owner);
        PokemonBattle battle = BattleRegistry.startBattle(new PokemonBattle(actor));
        faint(plain, battle);
        new SwitchInstruction(actor, new BattlePokemon(mate)).invoke(battle);
        battle.end();
        // Fainting outside battle while in a plain Poké Ball keeps it owned too.
        mate.setCurrentHealth(0);
        assertTrue(plain.isPlayerOwned() && mate.isPlayerOwned());
        // No message is sent when nothing is released.
        assertTrue(owner.messages.isEmpty());
    }
}
