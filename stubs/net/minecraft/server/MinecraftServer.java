// Stand-in for Minecraft 1.21.1: the integrated server, running work at once.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);

    public ServerLevel overworld() { return overworld; }
    /**
     * Runs at once; Minecraft queues tasks sent from other threads.
     */
    public void execute(Runnable task) { task.run(); }
}
