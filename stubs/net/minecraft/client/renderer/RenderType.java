// Stand-in for Minecraft 1.21.1: a chunk render layer.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
}
