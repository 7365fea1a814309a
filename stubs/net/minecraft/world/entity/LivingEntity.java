// Stand-in for Minecraft 1.21.1: a living entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(Level level, float width, float height) { super(level, width, height); }
}
