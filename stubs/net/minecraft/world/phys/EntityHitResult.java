// Stand-in for Minecraft 1.21.1: a ray hit on an entity.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity entity, Vec3 location) {
    public Entity getEntity() { return entity; }
}
