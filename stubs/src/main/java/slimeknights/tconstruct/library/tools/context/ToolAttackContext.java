// Stand-in for Tinkers' Construct's ToolAttackContext: only what this mod calls.
package slimeknights.tconstruct.library.tools.context;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class ToolAttackContext {
    private final LivingEntity attacker;
    private final InteractionHand hand;
    private final Entity target;
    @Nullable private final Projectile projectile;
    private final float baseDamage;
    private final boolean critical;
    private final boolean fullyCharged;

    public ToolAttackContext(LivingEntity attacker, InteractionHand hand, Entity target, @Nullable Projectile projectile, float baseDamage, boolean critical, boolean fullyCharged) {
        this.attacker = attacker;
        this.hand = hand;
        this.target = target;
        this.projectile = projectile;
        this.baseDamage = baseDamage;
        this.critical = critical;
        this.fullyCharged = fullyCharged;
    }

    public LivingEntity getAttacker() {
        return attacker;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public Entity getTarget() {
        return target;
    }

    @Nullable
    public LivingEntity getLivingTarget() {
        return target instanceof LivingEntity living ? living : null;
    }

    @Nullable
    public Projectile getProjectile() {
        return projectile;
    }

    public float getBaseDamage() {
        return baseDamage;
    }

    public boolean isCritical() {
        return critical;
    }

    public boolean isFullyCharged() {
        return fullyCharged;
    }
}
