// Stand-in for Minecraft, not its code. No physics: an entity is where it was put.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType<?> type;
    private final Level level;
    public UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private boolean noGravity;
    public boolean removed;
    public boolean f_19794_, f_19811_;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + type.height * 0.85;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
        Main.say(this + " teleported to " + Main.xyz(x, y, z));
    }

    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        Main.say(this + " moved to " + Main.xyz(x, y, z) + " facing yaw " + yRot + " pitch " + xRot);
    }

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    /**
     * partialTick is ignored and the current angles are used, where the game blends previous and
     * current angles by it.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public void m_146870_() {
        removed = true;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public boolean m_20147_() {
        return false;
    }

    /** Motion is not kept: the stand-in has no physics. */
    public void m_20256_(Vec3 motion) {
    }

    public void m_20334_(double x, double y, double z) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public String toString() {
        // Only the type id, where the game's text also holds the entity's name, level and
        // position; Main's output lines rely on this short form.
        return type.id;
    }
}
