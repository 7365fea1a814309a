// Stand-in for Cobblemon 1.6: an actor switches Pokémon.
package com.cobblemon.mod.common.battles.interpreter.instructions;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public class SwitchInstruction {
    private final BattleActor battleActor;
    private final BattlePokemon switchIn;

    public SwitchInstruction(BattleActor battleActor, BattlePokemon switchIn) {
        this.battleActor = battleActor;
        this.switchIn = switchIn;
    }

    public BattleActor getBattleActor() { return battleActor; }
    public void invoke(PokemonBattle battle) { battleActor.setActivePokemon(switchIn); }
}
