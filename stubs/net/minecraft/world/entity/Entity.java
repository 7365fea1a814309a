// Stand-in for Minecraft 1.21.1: an entity in the world.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final SynchedEntityData entityData = new SynchedEntityData();
    private final Level level;
    private final float width;
    private final float height;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;

    public Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public SynchedEntityData getEntityData() { return entityData; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Always 0.85 of the height here, so a player gets 1.53; Minecraft gives a standing player
     * 1.62.
     */
    public double getEyeY() { return y + height * 0.85F; }
    public float getBbHeight() { return height; }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
