// Stand-in for Minecraft 1.21.1: the nearest entity whose box a ray crosses.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSq) {
        double best = maxDistanceSq;
        EntityHitResult result = null;
        for (Entity entity : shooter.level().getEntities(shooter, box, filter)) {
            // Entity boxes are not grown by their pick radius here, as Minecraft does.
            Optional<Vec3> hit = entity.getBoundingBox().clip(from, to);
            if (hit.isPresent() && from.distanceToSqr(hit.get()) < best) {
                best = from.distanceToSqr(hit.get());
                result = new EntityHitResult(entity, hit.get());
            }
        }
        return result;
    }
}
