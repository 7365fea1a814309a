// Stand-in for Cobblemon 1.6: a battle that runs its end handlers once.
package com.cobblemon.mod.common.api.battles.model;

import java.util.*;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.battles.BattleRegistry;
import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.minecraft.server.level.ServerPlayer;

public class PokemonBattle {
    private final List<BattleActor> actors;
    private final List<Function1<PokemonBattle, Unit>> onEndHandlers = new ArrayList<>();
    private boolean ended;

    public PokemonBattle(BattleActor... actors) { this.actors = List.of(actors); }

    public List<ServerPlayer> getPlayers() {
        List<ServerPlayer> players = new ArrayList<>();
        for (BattleActor actor : actors) {
            if (actor instanceof PlayerBattleActor playerActor) {
                players.add(playerActor.getEntity());
            }
        }
        return players;
    }

    public List<Function1<PokemonBattle, Unit>> getOnEndHandlers() { return onEndHandlers; }
    public boolean getEnded() { return ended; }

    public void end() {
        if (!ended) {
            ended = true;
            List.copyOf(onEndHandlers).forEach(handler -> handler.invoke(this));
            BattleRegistry.closeBattle(this);
        }
    }
}
