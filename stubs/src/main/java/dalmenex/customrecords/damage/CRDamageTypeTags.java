// Stand-in for the author's Custom Records mod's CRDamageTypeTags: only what this mod calls.
package dalmenex.customrecords.damage;

import dalmenex.customrecords.util.CRUtil;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class CRDamageTypeTags {
    public static final TagKey<DamageType> DAMAGES_ITEMS = TagKey.m_203882_(Registries.f_268580_, CRUtil.location("damages_items"));
}
