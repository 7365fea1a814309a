/*
 * Removes a fainted party Pokémon from its owner's party when it was caught in a ball that has a
 * NuzlockeCaptureEffect, and tells the owner. In a battle, removal waits: if the owner has another
 * non-fainted party member, the Pokémon's UUID waits in a per-owner set until onSwitch drains it;
 * if not, it waits in a second set until the battle ends. Each switch-queued Pokémon also gets a
 * battle-end fallback. Faints outside a running battle are removed at once. Each handler takes the
 * UUID out of the shared concurrent collections before acting, so the switch path and its fallback
 * never both remove the same entry.
 */
package com.telnomex.pbtw.ball;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.battles.BattleFaintedEvent;
import com.cobblemon.mod.common.api.events.pokemon.PokemonFaintedEvent;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.battles.BattleRegistry;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class PbtwNuzlockeHandler {
    /**
     * Maps an owner UUID to the UUIDs of fainted Pokémon waiting for that owner's next switch.
     * onSwitch takes out the whole set at once, while the battle-end fallback removes one UUID at
     * a time.
     */
    private static final Map<UUID, Set<UUID>> PENDING_SWITCH_REMOVAL = new ConcurrentHashMap<>();
    /**
     * Holds the UUIDs of Pokémon whose removal waits for battle end. Adding to it also guards
     * against duplicates, so one Pokémon registers at most one end handler.
     */
    private static final Set<UUID> PENDING_BATTLE_END_REMOVAL = ConcurrentHashMap.newKeySet();

    private PbtwNuzlockeHandler() {
    }

    /**
     * Both subscriptions use the highest priority, and nothing in this class reacts to faints
     * until this runs.
     */
    public static void register() {
        CobblemonEvents.BATTLE_FAINTED.subscribe(Priority.HIGHEST, PbtwNuzlockeHandler::onBattleFainted);
        CobblemonEvents.POKEMON_FAINTED.subscribe(Priority.HIGHEST, PbtwNuzlockeHandler::onPokemonFainted);
    }

    private static Unit onBattleFainted(BattleFaintedEvent event) {
        BattlePokemon battlePokemon = event.getKilled();
        // A null killed entry gives a null Pokémon, which isNuzlockeCandidate rejects.
        Pokemon pokemon = battlePokemon != null ? battlePokemon.getOriginalPokemon() : null;
        if (!isNuzlockeCandidate(pokemon)) {
            return Unit.INSTANCE;
        }

        ServerPlayer owner = pokemon.getOwnerPlayer();
        if (owner == null) {
            return Unit.INSTANCE;
        }

        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(owner);
        UUID ownerUuid = owner.getUUID();
        // With a party of the fainted Pokémon, one healthy and one fainted, another is alive, so
        // removal waits for a switch. If both others are fainted, removal waits for battle end.
        if (hasOtherAlivePokemon(party, pokemon)) {
            queueSwitchRemoval(event, ownerUuid, pokemon.getUuid());
        } else {
            queueBattleEndRemoval(event, pokemon.getUuid(), ownerUuid);
        }
        return Unit.INSTANCE;
    }

    /**
     * The whole pending set is taken out of the map atomically, so a later battle-end fallback
     * finds no entry and skips.
     */
    public static void onSwitch(ServerPlayer owner) {
        if (owner == null) {
            return;
        }

        Set<UUID> pending = PENDING_SWITCH_REMOVAL.remove(owner.getUUID());
        if (pending == null || pending.isEmpty()) {
            return;
        }

        Runnable removal = () -> removePending(owner, pending);
        // With a server, the removal is queued on the server's executor; with none, it runs inline
        // on the calling thread.
        MinecraftServer server = owner.getServer();
        if (server != null) {
            server.execute(removal);
        } else {
            removal.run();
        }
    }

    private static Unit onPokemonFainted(PokemonFaintedEvent event) {
        Pokemon pokemon = event.getPokemon();
        if (!isNuzlockeCandidate(pokemon)) {
            return Unit.INSTANCE;
        }

        ServerPlayer owner = pokemon.getOwnerPlayer();
        if (owner == null) {
            return Unit.INSTANCE;
        }

        PokemonBattle battle = BattleRegistry.getBattleByParticipatingPlayer(owner);
        // Faints inside a running battle are left to onBattleFainted, so only faints with no
        // battle or an ended battle reach removal here.
        if (battle != null && !battle.getEnded()) {
            return Unit.INSTANCE;
        }

        queueImmediateRemoval(owner, pokemon);
        return Unit.INSTANCE;
    }

    private static boolean isNuzlockeCandidate(Pokemon pokemon) {
        return pokemon != null && pokemon.isPlayerOwned() && hasNuzlockeEffect(pokemon);
    }

    private static boolean hasNuzlockeEffect(Pokemon pokemon) {
        if (pokemon == null || pokemon.getCaughtBall() == null) {
            return false;
        }
        // True when any effect of the caught ball is a NuzlockeCaptureEffect.
        return pokemon.getCaughtBall().getEffects().stream().anyMatch(effect -> effect instanceof NuzlockeCaptureEffect);
    }

    private static boolean hasOtherAlivePokemon(PlayerPartyStore party, Pokemon fainted) {
        for (Pokemon partyPokemon : party) {
            // The fainted Pokémon is skipped by reference identity, and empty slots are skipped
            // too.
            if (partyPokemon == null || partyPokemon == fainted) {
                continue;
            }
            if (!partyPokemon.isFainted()) {
                return true;
            }
        }
        return false;
    }

    private static void queueSwitchRemoval(BattleFaintedEvent event, UUID ownerUuid, UUID pokemonUuid) {
        // computeIfAbsent creates a concurrent set on first use, so several faints by one owner
        // collect in the same set.
        Set<UUID> pending = PENDING_SWITCH_REMOVAL.computeIfAbsent(ownerUuid, key -> ConcurrentHashMap.newKeySet());
        pending.add(pokemonUuid);
        // This is the fallback: if the battle ends before a switch drains this entry, the Pokémon
        // is removed then.
        event.getBattle().getOnEndHandlers().add(battle -> {
            removeIfStillPending(battle.getPlayers(), ownerUuid, pokemonUuid);
            return Unit.INSTANCE;
        });
    }

    private static void queueBattleEndRemoval(BattleFaintedEvent event, UUID pokemonUuid, UUID ownerUuid) {
        if (pokemonUuid == null || ownerUuid == null) {
            return;
        }
        // add returns false when the UUID is already queued, so a repeated faint event adds no
        // second end handler.
        if (!PENDING_BATTLE_END_REMOVAL.add(pokemonUuid)) {
            return;
        }

        event.getBattle().getOnEndHandlers().add(battle -> {
            // Removing the UUID claims the entry, and a missing entry means there is nothing left
            // to do.
            if (!PENDING_BATTLE_END_REMOVAL.remove(pokemonUuid)) {
                return Unit.INSTANCE;
            }

            // The owner is only found among the battle's players, so an owner missing from that
            // list keeps the Pokémon.
            ServerPlayer owner = findOwner(battle.getPlayers(), ownerUuid);
            if (owner != null) {
                PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(owner);
                Pokemon toRemove = findPokemon(party, pokemonUuid);
                if (toRemove != null) {
                    removeFromParty(toRemove);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private static void queueImmediateRemoval(ServerPlayer owner, Pokemon pokemon) {
        Runnable removal = () -> removeFromParty(pokemon);
        MinecraftServer server = owner.getServer();
        if (server != null) {
            server.execute(removal);
        } else {
            removal.run();
        }
    }

    private static void removePending(ServerPlayer owner, Set<UUID> pending) {
        if (pending == null || pending.isEmpty()) {
            return;
        }

        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(owner);
        // UUIDs that are no longer in the party are skipped.
        for (UUID pokemonUuid : pending) {
            Pokemon pokemon = findPokemon(party, pokemonUuid);
            if (pokemon != null) {
                removeFromParty(pokemon);
            }
        }
    }

    private static void removeIfStillPending(Iterable<ServerPlayer> players, UUID ownerUuid, UUID pokemonUuid) {
        Set<UUID> pending = PENDING_SWITCH_REMOVAL.get(ownerUuid);
        // Returns when onSwitch has already drained the set or this UUID has already been claimed.
        if (pending == null || !pending.remove(pokemonUuid)) {
            return;
        }
        // An emptied set is dropped so the map keeps no leftover entry for the owner.
        if (pending.isEmpty()) {
            PENDING_SWITCH_REMOVAL.remove(ownerUuid);
        }

        ServerPlayer owner = findOwner(players, ownerUuid);
        if (owner == null) {
            return;
        }

        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(owner);
        Pokemon pokemon = findPokemon(party, pokemonUuid);
        if (pokemon != null) {
            removeFromParty(pokemon);
        }
    }

    private static ServerPlayer findOwner(Iterable<ServerPlayer> players, UUID ownerUuid) {
        if (players == null || ownerUuid == null) {
            return null;
        }
        for (ServerPlayer player : players) {
            if (player != null && ownerUuid.equals(player.getUUID())) {
                return player;
            }
        }
        return null;
    }

    private static Pokemon findPokemon(PlayerPartyStore party, UUID uuid) {
        for (Pokemon partyPokemon : party) {
            // uuid must be non-null, since equals is called on it.
            if (partyPokemon != null && uuid.equals(partyPokemon.getUuid())) {
                return partyPokemon;
            }
        }
        return null;
    }

    /**
     * No owner player means no removal and no message.
     */
    private static void removeFromParty(Pokemon pokemon) {
        if (pokemon == null) {
            return;
        }

        ServerPlayer owner = pokemon.getOwnerPlayer();
        if (owner == null) {
            return;
        }

        // The held item is cleared before the Pokémon leaves the party.
        pokemon.removeHeldItem();
        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(owner);
        party.remove(pokemon);
        MutableComponent name = pokemon.getDisplayName(false);
        // The display name fills both format arguments of the translation.
        owner.sendSystemMessage(Component.translatable("pbtw.nuzlocke.dead_message", name, name));
    }
}
