/*
 * After a battle switch instruction runs, notifies PbtwNuzlockeHandler when the switching side is
 * a server player. The hook runs only when the mod is enabled and balls are on. Actors not backed
 * by an entity, and entity actors whose entity is not a ServerPlayer, are ignored.
 */
package com.telnomex.pbtw.mixin;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.api.battles.model.actor.EntityBackedBattleActor;
import com.cobblemon.mod.common.battles.interpreter.instructions.SwitchInstruction;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;
import com.telnomex.pbtw.ball.PbtwNuzlockeHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SwitchInstruction.class)
public class SwitchInstructionMixin {
    /**
     * TAIL places the call before the final return of invoke, so it runs after the original body;
     * a return earlier in invoke skips it.
     */
    @Inject(method = "invoke", at = @At("TAIL"))
    private void pbtw$onSwitch(PokemonBattle battle, CallbackInfo ci) {
        if (PokeballstotheWalls.DISABLED || !Config.enableBalls) {
            return;
        }
        SwitchInstruction self = (SwitchInstruction) (Object) this;
        BattleActor actor = self.getBattleActor();
        if (!(actor instanceof EntityBackedBattleActor<?> entityActor)) {
            return;
        }
        LivingEntity entity = entityActor.getEntity();
        if (entity instanceof ServerPlayer player) {
            PbtwNuzlockeHandler.onSwitch(player);
        }
    }
}
