/*
 * Drives a staged stalking mob entirely from one per-tick override on the server, with the stage
 * field choosing the behaviour: stages 1 to 3 keep it frozen and out of reach, stage 5 pins it in
 * the player's face, and stage 4 makes it chase and strike. Stage changes flow forward only: 1 or
 * 2 to 3 when the player stands still, any of 1 to 3 to 5 on a close approach or a random roll, 3
 * to 4 after descending, and 5 to 4 after the scare ends. Damage is refused until stage 4. The
 * boss removes itself when no usable player is near, when it is dead, or when its lifetime runs
 * out.
 */
package com.solmevel.horror.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HorrorBoss extends Monster {

    /**
     * Stages 1 and 2 take the same branch in the tick logic; 3 descends, 4 chases, and 5 is the
     * face-to-face scare.
     */
    private int stage = 1;
    private int stageTimer = 0;
    private int attackCooldown = 0;
    private int totalLifetime = 0;
    /**
     * Anchor position for the stillness check. It is replaced only when the player moves, so slow
     * drift is measured against the anchor and still resets the timer once it reaches 0.5 on
     * either axis.
     */
    private double lastPlayerX = 0, lastPlayerZ = 0;
    private int standingStillTimer = 0;
    
    // 首次随机吓人前的冷却（tick）
    private int jumpscareCooldown = 300; 
    /**
     * Counts ticks spent in stage 5; when it passes 40 (the 41st tick), the stage becomes 4.
     */
    private int jumpscareDurationTimer = 0;

    public HorrorBoss(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_19811_ = true; 
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 2000.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    public int getStage() { return stage; }
    public void setStage(int stage) { this.stage = stage; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The client-side early return is what makes the ServerLevel cast on the next line valid.
        if (this.m_9236_().m_5776_()) return;
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Looks for the nearest player within 60 blocks. If none is found, or the one found fails
        // either check below, the boss removes itself instead of idling.
        Player player = serverLevel.m_45930_(this, 60.0D);
        if (player == null || !player.m_6084_() || player.m_5833_()) {
            this.m_146870_();
            return;
        }

        if (this.m_21224_() || this.m_21223_() <= 0) {
            this.m_146870_();
            return;
        }

        totalLifetime++;
        if (totalLifetime > 12000) {
            this.m_146870_(); // 存活 10 分钟后超时消失
            return;
        }

        // Game days are counted from 1. Times 0 to 23999 give day 1 and 24000 gives day 2. The
        // stillness teleport and the random scare only start from day 2.
        long currentGameDay = serverLevel.m_46468_() / 24000L + 1L;

        // 监测玩家静止状态
        if (stage < 4) {
            double currentX = player.m_20185_();
            double currentZ = player.m_20189_();
            if (Math.abs(currentX - lastPlayerX) < 0.5 && Math.abs(currentZ - lastPlayerZ) < 0.5) {
                standingStillTimer++;
            } else {
                standingStillTimer = 0;
                lastPlayerX = currentX;
                lastPlayerZ = currentZ;
            }
        }

        // 玩家静止过久：移到头顶并进入阶段 3（下降）
        if (currentGameDay >= 2 && stage < 3 && standingStillTimer > 100) {
            this.m_6034_(player.m_20185_(), player.m_20186_() + 25.0D, player.m_20189_());
            this.stage = 3;
            this.stageTimer = 0;
            this.standingStillTimer = 0;
        }

        // --- 阶段 5：贴脸吓人 ---
        if (this.stage == 5) {
            // The no-gravity, collision and zero-velocity calls are reapplied every tick of the
            // scare, so the boss stays pinned while the player moves.
            this.m_20242_(true);
            this.f_19794_ = true;
            this.m_20256_(Vec3.f_82478_);

            Vec3 look = player.m_20252_(1.0F).m_82541_();
            // Only the look vector's X and Z are used, so the offset shrinks when the player looks
            // steeply up or down. Looking straight along +X gives 1.2 blocks; looking 60 degrees
            // down gives about 0.6.
            this.m_6034_(player.m_20185_() + look.f_82479_ * 1.2, player.m_20188_() - 0.2, player.m_20189_() + look.f_82481_ * 1.2);
            this.m_21563_().m_24960_(player, 30.0f, 30.0f);

            jumpscareDurationTimer++;
            if (jumpscareDurationTimer > 40) {
                this.stage = 4; // 视觉效果播完，转入追杀
            }
            // Returning here skips the proximity check and the chase logic for the whole scare.
            return;
        }

        // 近身触发判定（距离 6 格以内）
        if (this.stage < 4 && this.m_20280_(player) < 36.0D) {
            this.stage = 5;
            this.jumpscareDurationTimer = 0;
            
            // 粒子：显现效果
            serverLevel.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 35, 0.3D, 0.5D, 0.3D, 0.05D);
            // 音效：吓人声
            serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_215769_, SoundSource.HOSTILE, 1.2F, 0.4F);
            return;
        }

        if (this.stage < 4) {
            this.m_20242_(true);
            this.f_19794_ = true;
            this.m_20256_(Vec3.f_82478_);
            this.stageTimer++;
            // The cooldown only counts down while in stages 1 to 3.
            if (this.jumpscareCooldown > 0) this.jumpscareCooldown--;

            if (this.stage == 1 || this.stage == 2) {
                if (currentGameDay < 2) {
                    this.m_6034_(player.m_20185_(), player.m_20186_() + 30.0D, player.m_20189_());
                } else {
                    // 【随机闪现吓人逻辑】
                    // 冷却结束后每 Tick 1% 概率，平均约 5 秒出现一次“闪现触发”
                    if (this.jumpscareCooldown == 0 && serverLevel.f_46441_.m_188501_() < 0.01F) {
                        Vec3 look = player.m_20252_(1.0F).m_82541_();
                        // The first placement uses a 1.5-block offset. From the next tick, stage 5
                        // repositions the boss at 1.2 blocks. Unlike the proximity trigger, this
                        // path plays the sound but spawns no particles.
                        this.m_6034_(player.m_20185_() + look.f_82479_ * 1.5, player.m_20188_() - 0.2, player.m_20189_() + look.f_82481_ * 1.5);
                        serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_215769_, SoundSource.HOSTILE, 0.8F, 0.5F);
                        this.stage = 5;
                        this.jumpscareDurationTimer = 0;
                        this.jumpscareCooldown = 600;
                    } else {
                        this.m_6034_(player.m_20185_(), player.m_20186_() + 30.0D, player.m_20189_());
                    }
                }
            } else if (this.stage == 3) {
                // Drops 0.08 per tick. Starting 25 above the player, reaching player height plus 1
                // takes 24 / 0.08 = 300 ticks, the same as the timer cap that also ends the
                // descent.
                this.m_6034_(this.m_20185_(), this.m_20186_() - 0.08D, this.m_20189_());
                if (this.stageTimer > 300 || this.m_20186_() <= player.m_20186_() + 1.0D) this.stage = 4;
            }
        } else {
            // Reached only in stage 4, because stage 5 returned earlier. Gravity and collision are
            // restored, and the boss targets the player and paths to them at speed 1.25.
            this.m_20242_(false);
            this.f_19794_ = false;
            this.m_6710_(player);
            this.m_21573_().m_5624_(player, 1.25D);
            if (this.attackCooldown > 0) this.attackCooldown--;
            // 6.25 is 2.5 squared, so hits land within 2.5 blocks. The 20-tick cooldown allows at
            // most one hit per second.
            if (this.m_20280_(player) <= 6.25D && this.attackCooldown <= 0) {
                this.m_7327_(player);
                this.attackCooldown = 20;
            }
        }
    }

    /**
     * True when the angle between the player's look direction and the direction to the boss is
     * under about 32 degrees (dot product above 0.85) and the boss is closer than 35 blocks.
     */
    private boolean isPlayerLookingAtMe(Player player) {
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        Vec3 toBoss = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_());
        return look.m_82526_(toBoss.m_82541_()) > 0.85D && toBoss.m_82553_() < 35.0D;
    }

    /**
     * The empty body replaces the parent's handling of this call with nothing.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int lootLevel, boolean wasRecentlyHit) {}

    /**
     * Before stage 4, every hit returns false and health is left untouched, so the boss cannot be
     * hurt while hovering, descending or scaring.
     */
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        if (this.stage >= 4) return super.m_6469_(source, amount);
        return false; 
    }

    /**
     * Returns false for any fall distance and skips the parent's handling.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, @NotNull DamageSource source) { return false; }
}
