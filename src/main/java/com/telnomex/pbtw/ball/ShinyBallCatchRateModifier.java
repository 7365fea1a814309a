/*
 * Catch rate modifier that applies only to shiny Pokémon, multiplying their rate by 255 and
 * reporting itself as guaranteed.
 */
package com.telnomex.pbtw.ball;

import com.cobblemon.mod.common.api.pokeball.catching.CatchRateModifier;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.world.entity.LivingEntity;

public class ShinyBallCatchRateModifier implements CatchRateModifier {
    @Override
    public float value(LivingEntity thrower, Pokemon pokemon) {
        return pokemon.getShiny() ? 255 : 1;
    }

    @Override
    public Behavior behavior(LivingEntity thrower, Pokemon pokemon) {
        return Behavior.MULTIPLY;
    }

    @Override
    public boolean isValid(LivingEntity thrower, Pokemon pokemon) {
        return pokemon.getShiny();
    }

    @Override
    public float modifyCatchRate(float rate, LivingEntity thrower, Pokemon pokemon) {
        // Applies the MULTIPLY mutator to the rate and the value. For a shiny Pokémon, rate 3 and
        // value 255 give 765.
        return behavior(thrower, pokemon).getMutator().invoke(rate, value(thrower, pokemon));
    }

    @Override
    public boolean isGuaranteed() {
        // Returns true whether or not the target is shiny.
        return true;
    }
}
