/*
 * Teaches the stove's getColorFromItem about the two custom campfire pot items. The orange pot
 * maps to PotColor.ORANGE and the purple pot to PotColor.PURPLE, the constants PotColorMixin
 * appends, with YELLOW and PINK as fallbacks when those constants are absent. Any other item is
 * left to the original method.
 */
package com.telnomex.pbtw.mixin;

import com.lunazstudios.cobblefurnies.block.StoveBlock;
import com.lunazstudios.cobblefurnies.util.item.PotColor;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(StoveBlock.class)
public abstract class StoveBlockMixin {
    @Inject(method = "getColorFromItem", at = @At("HEAD"), cancellable = true)
    private void pbtw$handleCustomPots(ItemStack stack, CallbackInfoReturnable<PotColor> cir) {
        Item item = stack.getItem();
        if (item == PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ITEM) {
            cir.setReturnValue(pbtw$findPotColor("ORANGE", PotColor.YELLOW));
            return;
        }
        if (item == PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_ITEM) {
            cir.setReturnValue(pbtw$findPotColor("PURPLE", PotColor.PINK));
        }
    }

    @Unique
    private static PotColor pbtw$findPotColor(String name, PotColor fallback) {
        // valueOf throws IllegalArgumentException for an unknown name, which is what selects the
        // fallback.
        try {
            return PotColor.valueOf(name);
        } catch (IllegalArgumentException ignored) {
            return fallback;
        }
    }
}
