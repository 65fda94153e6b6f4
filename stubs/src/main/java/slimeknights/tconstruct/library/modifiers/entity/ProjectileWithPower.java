// Stand-in for Tinkers' Construct's ProjectileWithPower: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.entity;

import net.minecraft.world.entity.projectile.Projectile;

public interface ProjectileWithPower {
    float getPower();

    static float getDamage(Projectile projectile) {
        return projectile instanceof ProjectileWithPower withPower ? withPower.getPower() : 0;
    }
}
