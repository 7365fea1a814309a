// Stand-in for Cobblemon 1.6: a player's side of a battle.
package com.cobblemon.mod.common.battles.actor;

import com.cobblemon.mod.common.api.battles.model.actor.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerBattleActor extends BattleActor implements EntityBackedBattleActor<ServerPlayer> {
    private final ServerPlayer player;

    public PlayerBattleActor(ServerPlayer player) { this.player = player; }
    @Override public ServerPlayer getEntity() { return player; }
}
