/*
 * Lets a crouching player who holds a Poké Ball in the main hand interact with a Pokémon they own,
 * instead of using the ball on it. The two entity-interaction listeners apply identical checks;
 * when the checks pass, they run the Pokémon's mobInteract on the server and cancel the event with
 * its result. The item-use listener catches clicks that reach the ball itself: it ray-casts for an
 * owned Pokémon and cancels the use when one is in sight. No listener is active until register is
 * called.
 */
package com.telnomex.pbtw.interaction;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class PbtwInteractionEvents {
    /**
     * Ray length in blocks for findOwnedTarget; its square, 25, is the distance-squared cap passed
     * to the hit test.
     */
    private static final double INTERACT_REACH = 5.0;

    private PbtwInteractionEvents() {
    }

    public static void register() {
        NeoForge.EVENT_BUS.addListener(PbtwInteractionEvents::onPokemonSneakInteractSpecific);
        NeoForge.EVENT_BUS.addListener(PbtwInteractionEvents::onPokemonSneakInteract);
        NeoForge.EVENT_BUS.addListener(PbtwInteractionEvents::onPokemonSneakUseItem);
    }

    public static void onPokemonSneakInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event) {
        if (PokeballstotheWalls.DISABLED || !Config.enableBalls) {
            return;
        }
        Player player = event.getEntity();
        if (!player.isCrouching()) {
            return;
        }
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        if (!(event.getTarget() instanceof PokemonEntity pokemonEntity)) {
            return;
        }
        Pokemon pokemon = pokemonEntity.getPokemon();
        if (pokemon == null || !pokemon.belongsTo(player)) {
            return;
        }
        if (!(player.getMainHandItem().getItem() instanceof PokeBallItem)) {
            return;
        }

        // Only the server runs mobInteract, and the client just reports SUCCESS. A PASS is turned
        // into SUCCESS so the click still counts as handled rather than falling through to the
        // ball.
        InteractionResult result = InteractionResult.SUCCESS;
        if (!player.level().isClientSide) {
            result = pokemonEntity.mobInteract(player, event.getHand());
            if (result == InteractionResult.PASS) {
                result = InteractionResult.SUCCESS;
            }
        }
        // Cancelling with a result ends the click here, so the default entity and item handling do
        // not run.
        event.setCanceled(true);
        event.setCancellationResult(result);
    }

    /**
     * Mirror of onPokemonSneakInteractSpecific for the general entity-interaction event, so the
     * check applies on whichever of the two events the click raises.
     */
    public static void onPokemonSneakInteract(PlayerInteractEvent.EntityInteract event) {
        if (PokeballstotheWalls.DISABLED || !Config.enableBalls) {
            return;
        }
        Player player = event.getEntity();
        if (!player.isCrouching()) {
            return;
        }
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        if (!(event.getTarget() instanceof PokemonEntity pokemonEntity)) {
            return;
        }
        Pokemon pokemon = pokemonEntity.getPokemon();
        if (pokemon == null || !pokemon.belongsTo(player)) {
            return;
        }
        if (!(player.getMainHandItem().getItem() instanceof PokeBallItem)) {
            return;
        }

        InteractionResult result = InteractionResult.SUCCESS;
        if (!player.level().isClientSide) {
            result = pokemonEntity.mobInteract(player, event.getHand());
            if (result == InteractionResult.PASS) {
                result = InteractionResult.SUCCESS;
            }
        }
        event.setCanceled(true);
        event.setCancellationResult(result);
    }

    /**
     * Does not interact with the Pokémon; it only cancels the ball's own use when an owned Pokémon
     * is within reach along the player's look.
     */
    public static void onPokemonSneakUseItem(PlayerInteractEvent.RightClickItem event) {
        if (PokeballstotheWalls.DISABLED || !Config.enableBalls) {
            return;
        }
        Player player = event.getEntity();
        if (!player.isCrouching()) {
            return;
        }
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        if (!(player.getMainHandItem().getItem() instanceof PokeBallItem)) {
            return;
        }

        PokemonEntity target = findOwnedTarget(player);
        if (target == null) {
            return;
        }

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    private static PokemonEntity findOwnedTarget(Player player) {
        Vec3 from = new Vec3(player.getX(), player.getEyeY(), player.getZ());
        Vec3 look = player.getLookAngle();
        Vec3 to = from.add(look.scale(INTERACT_REACH));
        // Candidates come from the player's hitbox, stretched along the look vector and grown by
        // one block on each side, and are then tested against the eye ray.
        AABB search = player.getBoundingBox().expandTowards(look.scale(INTERACT_REACH)).inflate(1.0);
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(
            player,
            from,
            to,
            search,
            entity -> {
                // Only this player's PokemonEntity instances qualify; one with null Pokemon data
                // is rejected rather than dereferenced.
                if (!(entity instanceof PokemonEntity pokemonEntity)) {
                    return false;
                }
                Pokemon pokemon = pokemonEntity.getPokemon();
                return pokemon != null && pokemon.belongsTo(player);
            },
            INTERACT_REACH * INTERACT_REACH
        );
        if (hit == null) {
            return null;
        }
        // The filter admits only PokemonEntity, so this cast cannot fail.
        return (PokemonEntity) hit.getEntity();
    }
}
