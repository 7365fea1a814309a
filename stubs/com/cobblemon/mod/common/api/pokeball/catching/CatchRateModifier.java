// Stand-in for Cobblemon 1.6: how a ball changes the catch rate.
package com.cobblemon.mod.common.api.pokeball.catching;

import com.cobblemon.mod.common.pokemon.Pokemon;
import kotlin.jvm.functions.Function2;
import net.minecraft.world.entity.LivingEntity;

public interface CatchRateModifier {
    float value(LivingEntity thrower, Pokemon pokemon);

    Behavior behavior(LivingEntity thrower, Pokemon pokemon);

    boolean isValid(LivingEntity thrower, Pokemon pokemon);

    float modifyCatchRate(float rate, LivingEntity thrower, Pokemon pokemon);

    boolean isGuaranteed();

    enum Behavior {
        ADD(Float::sum), MULTIPLY((rate, value) -> rate * value);

        private final Function2<Float, Float, Float> mutator;

        Behavior(Function2<Float, Float, Float> mutator) { this.mutator = mutator; }
        public Function2<Float, Float, Float> getMutator() { return mutator; }
    }
}
