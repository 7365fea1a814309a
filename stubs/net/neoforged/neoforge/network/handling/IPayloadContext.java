// Stand-in for NeoForge 21.1: who sent a packet, and the thread to work on.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();

    /**
     * Returns nothing here, unlike NeoForge, where it returns a CompletableFuture.
     */
    void enqueueWork(Runnable task);
}
