// Stand-in for Cobblemon 1.6: a Pokémon's health reached zero.
package com.cobblemon.mod.common.api.events.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public record PokemonFaintedEvent(Pokemon pokemon) {
    public Pokemon getPokemon() { return pokemon; }
}
