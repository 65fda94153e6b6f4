// Stand-in for Ars Nouveau's CapabilityRegistry: only what this mod calls.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

public class CapabilityRegistry {
    /** The entity's mana capability; capabilities are not modelled, so always empty. */
    public static LazyOptional<IManaCap> getMana(LivingEntity entity) {
        return LazyOptional.empty();
    }
}
