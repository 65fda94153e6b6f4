// Stand-in for the author's Inventory Expansion mod's InvExpRegistryKeys: only what this mod calls.
package dalmenex.invexp.registry;

import dalmenex.invexp.item.sack.SackType;
import dalmenex.invexp.item.sack.SackTypeRule;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class InvExpRegistryKeys {
    public static final ResourceKey<Registry<SackType>> SACK_TYPE = ResourceKey.m_135788_(new ResourceLocation("invexp", "sack_type"));
    public static final ResourceKey<Registry<SackTypeRule>> SACK_TYPE_RULE = ResourceKey.m_135788_(new ResourceLocation("invexp", "sack_type_rule"));
}
