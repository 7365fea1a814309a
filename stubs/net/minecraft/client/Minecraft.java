// Stand-in for Minecraft 1.21.1: the client and its integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Screen screen;
    private final MinecraftServer server = new MinecraftServer();

    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(Screen screen) { this.screen = screen; }
    /**
     * Never null here; Minecraft returns null unless hosting a local world.
     */
    public MinecraftServer getSingleplayerServer() { return server; }
}
