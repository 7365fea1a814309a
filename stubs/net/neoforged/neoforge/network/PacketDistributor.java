// Stand-in for NeoForge 21.1: sends a packet through its codec to the integrated server.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    /**
     * Works only in singleplayer: the packet is encoded, decoded and handled at once on the
     * calling thread, not sent over a connection as in NeoForge.
     */
    public static void sendToServer(CustomPacketPayload payload) { send(PayloadRegistrar.TO_SERVER.get(payload.type().id()), payload); }

    @SuppressWarnings("unchecked")
    private static <T> void send(PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
        if (registration == null) {
            throw new IllegalStateException("Unregistered packet " + payload.type().id());
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encoder().encode(buffer, (T) payload);
        T received = registration.codec().decoder().decode(buffer.flip());
        Minecraft client = Minecraft.getInstance();
        MinecraftServer server = client.getSingleplayerServer();
        Player sender = (Player) server.overworld().getEntity(client.player.getUUID());
        registration.handler().handle(received, new IPayloadContext() {
            @Override public Player player() { return sender; }
            @Override public void enqueueWork(Runnable task) { server.execute(task); }
        });
    }
}
