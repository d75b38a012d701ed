// Stand-in for Minecraft, not its code. Particles are named by their SRG fields.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("f_123755_");
    public static final SimpleParticleType f_123792_ = new SimpleParticleType("f_123792_");
}
