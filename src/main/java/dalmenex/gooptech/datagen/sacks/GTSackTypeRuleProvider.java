/*
 * Supplies sack type rule entries during data generation; bootstrap registers one rule that ties
 * the gleaming beetroot item tag to the gleaming beetroot sack type.
 */
package dalmenex.gooptech.datagen.sacks;

import dalmenex.gooptech.item.GTItemTags;
import dalmenex.gooptech.sack.GTSackTypes;
import dalmenex.invexp.item.sack.SackTypeRule;
import dalmenex.invexp.registry.InvExpRegistryKeys;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class GTSackTypeRuleProvider {

    /**
     * The rule's key reuses the sack type's own location under the sack type rule registry, so the
     * rule and its sack type share one id.
     */
    public static void bootstrap(BootstapContext<SackTypeRule> context) {
        // Gleaming Beetroot
        context.m_255272_(
            ResourceKey.m_135785_(InvExpRegistryKeys.SACK_TYPE_RULE, GTSackTypes.GLEAMING_BEETROOT.m_135782_()), 
            new SackTypeRule(GTItemTags.SackType.GLEAMING_BEETROOT, GTSackTypes.GLEAMING_BEETROOT)
        );
    }
}
