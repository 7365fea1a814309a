// Stand-in for Minecraft 1.21.1: integers that a menu syncs.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);
}
