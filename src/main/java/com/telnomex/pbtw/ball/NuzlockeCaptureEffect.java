/*
 * Capture effect whose apply step does nothing at all.
 */
package com.telnomex.pbtw.ball;

import com.cobblemon.mod.common.api.pokeball.catching.CaptureEffect;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.world.entity.LivingEntity;

/**
 * Marker effect for Nuzlocke Balls.
 */
public class NuzlockeCaptureEffect implements CaptureEffect {

    /**
     * Both the thrower and the captured Pokémon are left untouched.
     */
    @Override
    public void apply(LivingEntity thrower, Pokemon pokemon) {
        // no-op
    }
}
