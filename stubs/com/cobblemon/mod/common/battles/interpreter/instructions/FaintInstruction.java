// Stand-in for Cobblemon 1.6: the battle message that a Pokémon fainted.
package com.cobblemon.mod.common.battles.interpreter.instructions;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.battles.BattleFaintedEvent;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public record FaintInstruction(BattlePokemon fainted) {
    public void invoke(PokemonBattle battle) {
        fainted.getOriginalPokemon().setCurrentHealth(0);
        CobblemonEvents.BATTLE_FAINTED.post(new BattleFaintedEvent(fainted, battle));
    }
}
