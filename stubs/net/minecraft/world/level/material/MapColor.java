// Stand-in for Minecraft 1.21.1: a block's colour on maps.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor PLANT = new MapColor(7);
    public static final MapColor COLOR_ORANGE = new MapColor(15);
    public static final MapColor COLOR_PURPLE = new MapColor(24);
}
