// Stand-in for Cobblemon 1.6: each player's party, made on first use.
package com.cobblemon.mod.common.api.storage;

import java.util.*;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import net.minecraft.server.level.ServerPlayer;

public class PokemonStoreManager {
    private final Map<UUID, PlayerPartyStore> parties = new HashMap<>();

    public PlayerPartyStore getParty(ServerPlayer player) { return parties.computeIfAbsent(player.getUUID(), uuid -> new PlayerPartyStore(player)); }
}
