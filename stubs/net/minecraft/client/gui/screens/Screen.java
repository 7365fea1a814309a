// Stand-in for Minecraft 1.21.1: a client screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
