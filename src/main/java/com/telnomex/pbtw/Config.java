/*
 * Declares five boolean feature switches in a common config spec and mirrors their values into
 * plain static fields that the rest of the mod reads. The mod constructor registers the spec, and
 * each config event for this mod id copies the current spec values into those fields through bake.
 */
package com.telnomex.pbtw;

import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLE_BALLS = BUILDER
        .comment("Enable Poke Ball registration.")
        .define("enableBalls", true);

    public static final ModConfigSpec.BooleanValue ENABLE_APRICORNS = BUILDER
        .comment("Enable Orange/Purple apricorns and related items.")
        .define("enableApricorns", true);

    public static final ModConfigSpec.BooleanValue ENABLE_WORLDGEN = BUILDER
        .comment("Enable apricorn worldgen.")
        .define("enableWorldgen", true);

    public static final ModConfigSpec.BooleanValue ENABLE_CREATE_COMPAT_RECIPES = BUILDER
        .comment("Enable Create: Cobblemon Balls Overhaul compat recipes.")
        .define("enableCreateCompatRecipes", true);

    public static final ModConfigSpec.BooleanValue ENABLE_BALL_SWAPPING = BUILDER
        .comment("Enable Poke Ball swapping via interaction wheel and temporary ball item.")
        .define("enableBallSwapping", true);

    /**
     * These plain copies are what other code reads. They stay true until bake first runs, so any
     * read before the config loads sees every feature enabled.
     */
    public static boolean enableBalls = true;
    public static boolean enableApricorns = true;
    public static boolean enableWorldgen = true;
    public static boolean enableCreateCompatRecipes = true;
    public static boolean enableBallSwapping = true;
    /**
     * Static fields initialize in textual order, so build must come after every define above. A
     * define placed below this line would not be part of the built spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    public static void onConfigEvent(ModConfigEvent event) {
        // Events for configs owned by other mod ids are ignored.
        if (!PokeballstotheWalls.MODID.equals(event.getConfig().getModId())) return;
        bake();
    }

    private static void bake() {
        enableBalls = ENABLE_BALLS.get();
        enableApricorns = ENABLE_APRICORNS.get();
        enableWorldgen = ENABLE_WORLDGEN.get();
        enableCreateCompatRecipes = ENABLE_CREATE_COMPAT_RECIPES.get();
        enableBallSwapping = ENABLE_BALL_SWAPPING.get();
    }
}
