/*
 * NeoForge load condition that passes only while Config.enableBalls and Config.enableBallSwapping
 * are both true and PokeballstotheWalls.DISABLED is false. It is a stateless singleton, so its
 * unit codec reads and writes no fields and always decodes to INSTANCE.
 */
package com.telnomex.pbtw.compat;

import com.mojang.serialization.MapCodec;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;

import net.neoforged.neoforge.common.conditions.ICondition;

public final class PbtwBallSwapCondition implements ICondition {
    public static final PbtwBallSwapCondition INSTANCE = new PbtwBallSwapCondition();
    public static final MapCodec<PbtwBallSwapCondition> CODEC = MapCodec.unit(INSTANCE).stable();

    private PbtwBallSwapCondition() {
    }

    @Override
    public boolean test(IContext context) {
        return Config.enableBalls && Config.enableBallSwapping && !PokeballstotheWalls.DISABLED;
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }

    @Override
    public String toString() {
        return "pbtw_ball_swapping_enabled";
    }
}
