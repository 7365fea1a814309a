/*
 * Overrides slot 3 of the stove block entity's anonymous data accessor so that it reports the pot
 * colour as a CampfirePotColor ordinal, matched by constant name. this$0 is the enclosing
 * StoveBlockEntity, whose block state supplies HAS_POT and POT_COLOR. Every other index falls
 * through to the original get.
 */
package com.telnomex.pbtw.mixin;

import com.cobblemon.mod.common.block.campfirepot.CampfirePotColor;
import com.lunazstudios.cobblefurnies.block.entity.StoveBlockEntity;
import com.lunazstudios.cobblefurnies.block.properties.CFBlockStateProperties;
import com.lunazstudios.cobblefurnies.util.item.PotColor;

import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.lunazstudios.cobblefurnies.block.entity.StoveBlockEntity$1")
public abstract class StoveBlockEntityDataMixin {
    @Shadow
    @Final
    private StoveBlockEntity this$0;

    @Inject(method = "get", at = @At("HEAD"), cancellable = true)
    private void pbtw$syncPotColorIndex(int index, CallbackInfoReturnable<Integer> cir) {
        if (index != 3) {
            return;
        }

        BlockState state = this$0.getBlockState();
        // A missing state, a state without HAS_POT, or no pot placed all give 0.
        if (state == null || !state.hasProperty(CFBlockStateProperties.HAS_POT)
            || !state.getValue(CFBlockStateProperties.HAS_POT)) {
            cir.setReturnValue(0);
            return;
        }

        if (!state.hasProperty(CFBlockStateProperties.POT_COLOR)) {
            cir.setReturnValue(0);
            return;
        }

        PotColor potColor = state.getValue(CFBlockStateProperties.POT_COLOR);
        cir.setReturnValue(pbtw$toCampfireColorIndex(potColor));
    }

    @Unique
    private static int pbtw$toCampfireColorIndex(PotColor potColor) {
        if (potColor == null) {
            return 0;
        }
        try {
            // Matching is by name, so a POT_COLOR of ORANGE maps to the ordinal of
            // CampfirePotColor.ORANGE. A name that CampfirePotColor lacks makes valueOf throw, and
            // the index falls back to 0.
            return CampfirePotColor.valueOf(potColor.name()).ordinal();
        } catch (IllegalArgumentException ignored) {
            return 0;
        }
    }

}
