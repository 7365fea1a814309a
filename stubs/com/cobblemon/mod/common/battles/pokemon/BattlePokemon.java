// Stand-in for Cobblemon 1.6: a Pokémon taking part in a battle.
package com.cobblemon.mod.common.battles.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public record BattlePokemon(Pokemon originalPokemon) {
    public Pokemon getOriginalPokemon() { return originalPokemon; }
}
