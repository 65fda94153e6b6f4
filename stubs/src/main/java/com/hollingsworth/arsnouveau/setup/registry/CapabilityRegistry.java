// Stand-in for Ars Nouveau's CapabilityRegistry: only what this mod calls. Every player carries a mana pool.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.common.capability.ManaCap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class CapabilityRegistry {
    public static final Capability<IManaCap> MANA_CAPABILITY = new Capability<>("ars_nouveau:mana");

    public static LazyOptional<IManaCap> getMana(LivingEntity entity) {
        return entity.getCapability(MANA_CAPABILITY);
    }

    /** Listener on Forge's bus (added by the mod's constructor): a new player gets its mana pool. */
    public static void attach(AttachCapabilitiesEvent<?> event) {
        if (event.getObject() instanceof Player) event.addCapability(new ResourceLocation("ars_nouveau", "mana"), new ManaCap());
    }
}
