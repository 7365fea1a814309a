/*
 * Wraps the Pokemon.getUuid call inside the XP bar overlay lambda so that a null Pokémon yields
 * the constant PBTW_NULL_UUID instead of a NullPointerException. A non-null Pokémon returns its
 * own UUID unchanged.
 */
package com.telnomex.pbtw.mixin;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.UUID;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "com.cobblemonxpbar.client.XPBarOverlay", remap = false)
public class CobblemonXpBarOverlayMixin {
    private static final UUID PBTW_NULL_UUID = new UUID(0L, 0L);

    @Redirect(
        method = "lambda$registerOverlays$3",
        at = @At(
            value = "INVOKE",
            target = "Lcom/cobblemon/mod/common/pokemon/Pokemon;getUuid()Ljava/util/UUID;"
        ),
        remap = false
    )
    private static UUID pbtw$safeGetUuid(Pokemon pokemon) {
        // Without an ordinal, the redirect covers every matching getUuid call in that lambda.
        if (pokemon == null) {
            return PBTW_NULL_UUID;
        }
        return pokemon.getUuid();
    }
}
