// Stand-in for Minecraft's AbstractProjectileDispenseBehavior: only what this mod calls.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
    @Override
    public ItemStack m_6115_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();
        // The projectile spawns at the block centre and is never shot or given a velocity, unlike
        // Minecraft, which fires it from the dispenser's face.
        Projectile projectile = this.m_6895_(level, Vec3.m_82512_(source.m_7961_()), stack);
        level.m_7967_(projectile);
        stack.m_41774_(1);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);
}
