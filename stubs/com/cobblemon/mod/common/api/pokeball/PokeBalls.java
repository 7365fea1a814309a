// Stand-in for Cobblemon 1.6: the Poké Balls known by name.
package com.cobblemon.mod.common.api.pokeball;

import java.util.*;
import com.cobblemon.mod.common.pokeball.PokeBall;
import net.minecraft.resources.ResourceLocation;

public final class PokeBalls {
    public static final PokeBalls INSTANCE = new PokeBalls();
    /**
     * Empty until something registers a ball; Cobblemon's registry comes with its balls
     * predefined.
     */
    private final Map<ResourceLocation, PokeBall> balls = new LinkedHashMap<>();

    public void register(PokeBall ball) { balls.put(ball.getName(), ball); }
    public PokeBall getPokeBall(ResourceLocation name) { return balls.get(name); }
}
