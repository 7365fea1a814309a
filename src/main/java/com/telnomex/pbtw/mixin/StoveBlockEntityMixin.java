/*
 * Plays Cobblemon's campfire pot open or close sound, chosen by the open argument, each time the
 * stove's toggleLid is called. The sound plays at the block's position in the BLOCKS category at
 * full volume and normal pitch. It is injected at the head, so it plays before the method body
 * runs.
 */
package com.telnomex.pbtw.mixin;

import com.cobblemon.mod.common.CobblemonSounds;
import com.lunazstudios.cobblefurnies.block.entity.StoveBlockEntity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StoveBlockEntity.class)
public abstract class StoveBlockEntityMixin {
    @Inject(method = "toggleLid", at = @At("HEAD"))
    private void pbtw$playLidSound(boolean open, CallbackInfo ci) {
        BlockEntity entity = (BlockEntity) (Object) this;
        Level level = entity.getLevel();
        // Skipped on the client and when there is no level. A null player passed to playSound on
        // the server sends the sound to every nearby player.
        if (level == null || level.isClientSide) {
            return;
        }
        SoundEvent sound = open
            ? CobblemonSounds.CAMPFIRE_POT_OPEN
            : CobblemonSounds.CAMPFIRE_POT_CLOSE;
        level.playSound(null, entity.getBlockPos(), sound, SoundSource.BLOCKS, 1.0f, 1.0f);
    }
}
