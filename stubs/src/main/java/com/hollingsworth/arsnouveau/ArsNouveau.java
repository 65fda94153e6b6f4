// Stand-in for Ars Nouveau's ArsNouveau: the mod the host constructs; registers its items and the attributes this mod reads, and gives players their mana.
package com.hollingsworth.arsnouveau;

import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ars_nouveau")
public class ArsNouveau {
    public ArsNouveau() {
        ItemsRegistry.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        PerkAttributes.ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.addListener(CapabilityRegistry::attach);
    }
}
