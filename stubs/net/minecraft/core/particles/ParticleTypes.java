// Stand-in for Minecraft 1.21.1: the particle types that the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions ELECTRIC_SPARK = new ParticleOptions() {
    };

    private ParticleTypes() {
    }
}
