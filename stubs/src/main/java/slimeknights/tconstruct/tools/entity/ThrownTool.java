// Stand-in for Tinkers' Construct's ThrownTool: only what this mod calls.
package slimeknights.tconstruct.tools.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public abstract class ThrownTool extends Projectile {
    protected ThrownTool(EntityType<? extends ThrownTool> type, Level level) {
        super(type, level);
    }
}
