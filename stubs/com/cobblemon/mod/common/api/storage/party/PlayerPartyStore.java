// Stand-in for Cobblemon 1.6: a player's party, six slots that may be empty.
package com.cobblemon.mod.common.api.storage.party;

import java.util.*;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.server.level.ServerPlayer;

public class PlayerPartyStore implements Iterable<Pokemon> {
    private final ServerPlayer player;
    private final Pokemon[] slots = new Pokemon[6];

    public PlayerPartyStore(ServerPlayer player) { this.player = player; }
    public ServerPlayer getPlayer() { return player; }
    public Pokemon get(int slot) { return slots[slot]; }

    public boolean add(Pokemon pokemon) {
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot] == null) {
                slots[slot] = pokemon;
                pokemon.setStore(this);
                return true;
            }
        }
        return false;
    }

    public boolean remove(Pokemon pokemon) {
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot] == pokemon) {
                slots[slot] = null;
                pokemon.setStore(null);
                return true;
            }
        }
        return false;
    }

    @Override public Iterator<Pokemon> iterator() { return Arrays.stream(slots).filter(Objects::nonNull).iterator(); }
}
