// Stand-in for Cobblemon 1.6: a kind of Poké Ball, its catch-rate modifier (null for none) and the capture step.
package com.cobblemon.mod.common.pokeball;

import java.util.List;
import com.cobblemon.mod.common.api.pokeball.catching.*;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public record PokeBall(ResourceLocation name, CatchRateModifier catchRateModifier, List<CaptureEffect> effects) {
    public ResourceLocation getName() { return name; }
    public CatchRateModifier getCatchRateModifier() { return catchRateModifier; }
    public List<CaptureEffect> getEffects() { return effects; }

    public float catchRate(float baseRate, LivingEntity thrower, Pokemon pokemon) {
        if (catchRateModifier == null || !catchRateModifier.isValid(thrower, pokemon)) {
            return baseRate;
        }
        return catchRateModifier.modifyCatchRate(baseRate, thrower, pokemon);
    }

    /** On a catch: the ball's effects, then the caught ball. */
    public void capture(LivingEntity thrower, Pokemon pokemon) {
        effects.forEach(effect -> effect.apply(thrower, pokemon));
        pokemon.setCaughtBall(this);
    }
}
