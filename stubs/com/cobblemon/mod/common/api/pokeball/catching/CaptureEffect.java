// Stand-in for Cobblemon 1.6: what a ball does to the Pokémon it catches.
package com.cobblemon.mod.common.api.pokeball.catching;

import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.world.entity.LivingEntity;

public interface CaptureEffect {
    void apply(LivingEntity thrower, Pokemon pokemon);
}
