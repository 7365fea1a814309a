/*
 * Appends ORANGE and PURPLE to the PotColor enum at the end of its static initializer. It calls
 * the enum constructor through an invoker and replaces $VALUES with a longer copy. The item
 * suppliers read PbtwCampfirePotRegistry only when called, so the pot items need not exist while
 * the enum class initializes.
 */
package com.telnomex.pbtw.mixin;

import com.lunazstudios.cobblefurnies.util.item.PotColor;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PotColor.class)
public abstract class PotColorMixin {
    @Shadow
    @Final
    @Mutable
    private static PotColor[] $VALUES;

    @Invoker("<init>")
    private static PotColor pbtw$invokeInit(String name, int ordinal, Supplier<Item> itemSupplier) {
        // The Mixin invoker replaces this body; the throw is reached only if that replacement did
        // not happen.
        throw new AssertionError();
    }

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void pbtw$addColors(CallbackInfo ci) {
        // If either name already exists, neither constant is added, which keeps names unique.
        if (pbtw$hasColor("ORANGE") || pbtw$hasColor("PURPLE")) {
            return;
        }

        // New ordinals continue the existing ones. With N original values, ORANGE gets N and
        // PURPLE gets N + 1, matching their indices in the expanded array.
        int offset = $VALUES.length;
        PotColor orange = pbtw$invokeInit(
            "ORANGE",
            offset,
            () -> PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ITEM
        );
        PotColor purple = pbtw$invokeInit(
            "PURPLE",
            offset + 1,
            () -> PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_ITEM
        );

        PotColor[] expanded = Arrays.copyOf($VALUES, offset + 2);
        expanded[offset] = orange;
        expanded[offset + 1] = purple;
        $VALUES = expanded;
    }

    @Unique
    private static boolean pbtw$hasColor(String name) {
        for (PotColor color : $VALUES) {
            if (color.name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
