// Stand-in for Tinkers' Construct's ToolHarvestContext: only what this mod calls.
package slimeknights.tconstruct.library.tools.context;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class ToolHarvestContext {
    @Nullable private final LivingEntity living;
    @Nullable private final Projectile projectile;

    public ToolHarvestContext(@Nullable LivingEntity living, @Nullable Projectile projectile) {
        this.living = living;
        this.projectile = projectile;
    }

    @Nullable
    public LivingEntity getLiving() {
        return living;
    }

    @Nullable
    public Projectile getProjectile() {
        return projectile;
    }
}
