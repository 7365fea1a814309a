// Stand-in for Cobblemon 1.6: a kind of Poké Ball with its catch-rate modifier (null for none) and capture effects.
package com.cobblemon.mod.common.pokeball;

import java.util.List;
import com.cobblemon.mod.common.api.pokeball.catching.*;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class PokeBall {
    private final ResourceLocation name;
    private final CatchRateModifier catchRateModifier;
    private final List<CaptureEffect> effects;

    public PokeBall(ResourceLocation name, CatchRateModifier catchRateModifier, List<CaptureEffect> effects) {
        this.name = name;
        this.catchRateModifier = catchRateModifier;
        this.effects = effects;
    }

    public ResourceLocation getName() { return name; }
    public CatchRateModifier getCatchRateModifier() { return catchRateModifier; }
    public List<CaptureEffect> getEffects() { return effects; }

    /** The capture step: the catch rate this ball gives, then, on a catch, its effects and the caught ball. */
    public float catchRate(float baseRate, LivingEntity thrower, Pokemon pokemon) {
        if (catchRateModifier == null || !catchRateModifier.isValid(thrower, pokemon)) {
            return baseRate;
        }
        return catchRateModifier.modifyCatchRate(baseRate, thrower, pokemon);
    }

    public void capture(LivingEntity thrower, Pokemon pokemon) {
        effects.forEach(effect -> effect.apply(thrower, pokemon));
        pokemon.setCaughtBall(this);
    }
}
