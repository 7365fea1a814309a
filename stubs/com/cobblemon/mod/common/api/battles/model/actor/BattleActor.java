// Stand-in for Cobblemon 1.6: a side of a battle with the Pokémon it has out.
package com.cobblemon.mod.common.api.battles.model.actor;

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public class BattleActor {
    private BattlePokemon activePokemon;

    public void setActivePokemon(BattlePokemon activePokemon) { this.activePokemon = activePokemon; }
}
