/*
 * Carries a client request to change the caught ball of a Pokémon entity, identified only by its
 * UUID, and applies it on the server. The codec writes and reads only that UUID. The handler drops
 * contexts without a server player, then queues the work, where it rechecks the feature flags, the
 * owner and the held ball. Unless the player has instabuild, a swap costs one temporary ball
 * (offhand first, then inventory slots) and one of the held balls. It then updates the Pokémon's
 * stored ball and the entity's synced ball value, and plays a particle and sound effect.
 */
package com.telnomex.pbtw.network;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;
import com.telnomex.pbtw.ball.PbtwBallIngredientRegistry;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ChangeBallPayload(UUID pokemonId) implements CustomPacketPayload {
    /**
     * Channel id pbtw:change_ball; PbtwNetwork registers the handler under this same type.
     */
    public static final CustomPacketPayload.Type<ChangeBallPayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("pbtw", "change_ball"));
    /**
     * Only the UUID crosses the wire, so the new ball always comes from the server's view of the
     * player's main hand.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ChangeBallPayload> STREAM_CODEC = StreamCodec.of(
        (buf, payload) -> buf.writeUUID(payload.pokemonId),
        buf -> new ChangeBallPayload(buf.readUUID())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ChangeBallPayload payload, IPayloadContext context) {
        // Requests whose context player is not a ServerPlayer are ignored before anything is
        // queued.
        if (!(context.player() instanceof ServerPlayer player)) {
            return;
        }
        // enqueueWork runs the body on the server's main thread, where entities and inventories
        // may be changed.
        context.enqueueWork(() -> {
            // The flags are checked again when the work runs, so a swap is refused if any of them
            // is off at that moment, even though registration also checked them.
            if (PokeballstotheWalls.DISABLED || !Config.enableBalls || !Config.enableBallSwapping) {
                return;
            }

            // The lookup covers only the player's current level, so an entity in another dimension
            // gives null and the request is dropped.
            Entity entity = player.serverLevel().getEntity(payload.pokemonId);
            if (!(entity instanceof PokemonEntity pokemonEntity)) {
                return;
            }
            Pokemon pokemon = pokemonEntity.getPokemon();
            if (pokemon == null || !pokemon.belongsTo(player)) {
                return;
            }

            ItemStack main = player.getMainHandItem();
            if (!(main.getItem() instanceof PokeBallItem ballItem)) {
                return;
            }

            // Swapping requires a temporary ball somewhere in the inventory
            if (!hasTemporaryBall(player)) {
                return;
            }
            PokeBall ball = ballItem.getPokeBall();
            if (ball == null) {
                return;
            }
            // In instabuild mode both costs are skipped. Otherwise the temporary ball is taken
            // first, so if that fails neither stack changes. For example, holding 3 balls with 2
            // temporary balls leaves 2 and 1.
            if (!player.getAbilities().instabuild) {
                if (!consumeTemporaryBall(player)) {
                    return;
                }
                main.shrink(1);
            }
            pokemon.setCaughtBall(ball);
            // Setting the entity data as well as the Pokémon data lets watching clients receive
            // the new ball name.
            pokemonEntity.getEntityData().set(PokemonEntity.getCAUGHT_BALL(), ball.getName().toString());

            if (pokemonEntity.level() instanceof ServerLevel serverLevel) {
                double x = pokemonEntity.getX();
                // Effects are centred at half the bounding-box height: an entity at y 64 with
                // height 1.0 gives y 64.5.
                double y = pokemonEntity.getY() + pokemonEntity.getBbHeight() * 0.5;
                double z = pokemonEntity.getZ();
                serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 10, 0.2, 0.2, 0.2, 0.15);
                // A null player means the sound is also sent to the requesting player.
                serverLevel.playSound(null, x, y, z, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 0.6F, 1.2F);
            }
        });
    }

    /**
     * Looks at the offhand first, then at slots 0 to size-1. Only the item type matters, not the
     * stack count.
     */
    private static boolean hasTemporaryBall(ServerPlayer player) {
        if (player.getOffhandItem().is(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM)) {
            return true;
        }
        Inventory inventory = player.getInventory();
        int size = inventory.getContainerSize();
        for (int i = 0; i < size; i++) {
            if (inventory.getItem(i).is(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM)) {
                return true;
            }
        }
        return false;
    }

    // Takes one temporary ball, preferring the offhand over the inventory
    private static boolean consumeTemporaryBall(ServerPlayer player) {
        // It returns right after the first shrink, so exactly one ball is taken. A false result
        // leaves every stack untouched.
        ItemStack offhand = player.getOffhandItem();
        if (offhand.is(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM)) {
            offhand.shrink(1);
            return true;
        }
        Inventory inventory = player.getInventory();
        int size = inventory.getContainerSize();
        for (int i = 0; i < size; i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.is(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM)) {
                stack.shrink(1);
                return true;
            }
        }
        return false;
    }
}
