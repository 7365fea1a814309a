/*
 * NeoForge load condition that gates the Create compatibility content. It passes only when
 * Config.enableBalls and Config.enableCreateCompatRecipes are both true and
 * PokeballstotheWalls.DISABLED is false. The private constructor keeps INSTANCE as the only value,
 * which MapCodec.unit encodes with no fields.
 */
package com.telnomex.pbtw.compat.create;

import com.mojang.serialization.MapCodec;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;

import net.neoforged.neoforge.common.conditions.ICondition;

public final class PbtwCreateCompatCondition implements ICondition {
    public static final PbtwCreateCompatCondition INSTANCE = new PbtwCreateCompatCondition();
    public static final MapCodec<PbtwCreateCompatCondition> CODEC = MapCodec.unit(INSTANCE).stable();

    private PbtwCreateCompatCondition() {
    }

    @Override
    public boolean test(IContext context) {
        return Config.enableBalls && Config.enableCreateCompatRecipes
                && !PokeballstotheWalls.DISABLED;
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }

    @Override
    public String toString() {
        return "pbtw_create_compat_enabled";
    }
}
