/*
 * Capture effect that turns the caught Pokémon shiny, ignoring the thrower.
 */
package com.telnomex.pbtw.ball;

import com.cobblemon.mod.common.api.pokeball.catching.CaptureEffect;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.world.entity.LivingEntity;

/**
 * Makes a captured Pokémon shiny.
 */
public class LusterCaptureEffect implements CaptureEffect {

    @Override
    public void apply(LivingEntity thrower, Pokemon pokemon) {
        // The flag is set unconditionally, so already shiny Pokémon are unchanged.
        pokemon.setShiny(true);
    }
}
