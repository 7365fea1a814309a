// Stand-in for Cobblemon 1.6: the running battles, by player.
package com.cobblemon.mod.common.battles;

import java.util.*;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import net.minecraft.server.level.ServerPlayer;

public final class BattleRegistry {
    private static final Map<UUID, PokemonBattle> BY_PLAYER = new HashMap<>();

    private BattleRegistry() {
    }

    public static PokemonBattle startBattle(PokemonBattle battle) {
        battle.getPlayers().forEach(player -> BY_PLAYER.put(player.getUUID(), battle));
        return battle;
    }

    public static void closeBattle(PokemonBattle battle) { BY_PLAYER.values().removeIf(running -> running == battle); }
    public static PokemonBattle getBattleByParticipatingPlayer(ServerPlayer player) { return BY_PLAYER.get(player.getUUID()); }
}
