/*
 * Declares resource keys for sack types in the SACK_TYPE registry and, during registry bootstrap,
 * registers a default SackType for the one declared key.
 */
package dalmenex.gooptech.sack;

import dalmenex.gooptech.util.GTUtil;
import dalmenex.invexp.item.sack.SackType;
import dalmenex.invexp.registry.InvExpRegistryKeys;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

/**
 * Handles the creation of gooptech sack types
 */
public class GTSackTypes {

    // Sack types
    public static final ResourceKey<SackType> GLEAMING_BEETROOT = of("gleaming_beetroot");

    /**
     * Pairs the SACK_TYPE registry with the location GTUtil.location gives for the id.
     */
    public static ResourceKey<SackType> of(String id) {
        return ResourceKey.m_135785_(InvExpRegistryKeys.SACK_TYPE, GTUtil.location(id));
    }

    /**
     * Any new key needs a matching registration here to get a value.
     */
    public static void bootstrap(BootstapContext<SackType> context) {
        context.m_255272_(GLEAMING_BEETROOT, new SackType());
    }

}
