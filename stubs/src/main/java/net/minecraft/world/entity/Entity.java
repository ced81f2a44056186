// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float xRot, yRot;
    private String team;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** A 0.6 by 1.8 box standing on the position. */
    public AABB getBoundingBox() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /**
     * Fixed 1.62 eye height; Minecraft's depends on entity type and pose.
     */
    public Vec3 getEyePosition() {
        return new Vec3(x, y + 1.62, z);
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /** Unit vector of the look: yaw 0 faces +Z, pitch 90 faces down. */
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean is(Entity other) {
        return this == other;
    }

    /**
     * Always true; Minecraft answers false once the entity is removed.
     */
    public boolean isAlive() {
        return true;
    }

    /** Stands in for the scoreboard: entities on the same named team are allies. */
    public void setTeam(String team) {
        this.team = team;
    }

    public boolean isAlliedTo(Entity other) {
        return team != null && team.equals(other.team);
    }

    public UUID getUUID() {
        return uuid;
    }

    public String getStringUUID() {
        return uuid.toString();
    }

    /**
     * Class name; Minecraft uses the custom name or the type's name.
     */
    public Component getName() {
        return Component.literal(getClass().getSimpleName());
    }

    public void sendSystemMessage(Component message) {
    }
}
