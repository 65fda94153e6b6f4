// Stand-in for the author's Mythic Tinkers mod's MTUtil: only what this mod calls.
package dalmenex.mythictinkers.util;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.EntityHitResult;

public class MTUtil {
    /** A projectile's on-hit effects are blocked when the entity it hit is blocking with a shield. */
    public static boolean shouldBlockHitEffect(Projectile projectile, EntityHitResult hit) {
        return hit.m_82443_() instanceof LivingEntity living && living.m_21254_();
    }

    /** The damage type of that key in the entity's level. */
    public static Holder<DamageType> getDamageType(Entity entity, ResourceKey<DamageType> key) {
        return entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(key);
    }
}
