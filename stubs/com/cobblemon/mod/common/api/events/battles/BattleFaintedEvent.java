// Stand-in for Cobblemon 1.6: a Pokémon fainted in a battle.
package com.cobblemon.mod.common.api.events.battles;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public record BattleFaintedEvent(BattlePokemon killed, PokemonBattle battle) {
    public BattlePokemon getKilled() { return killed; }
    public PokemonBattle getBattle() { return battle; }
}
