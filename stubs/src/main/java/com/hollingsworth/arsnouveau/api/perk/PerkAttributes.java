// Stand-in for Ars Nouveau's PerkAttributes: only what this mod calls.
package com.hollingsworth.arsnouveau.api.perk;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PerkAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "ars_nouveau");

    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("ars_nouveau.perk.max_mana", () -> new RangedAttribute("ars_nouveau.perk.max_mana", 0.0D, 0.0D, 10000.0D));
    public static final RegistryObject<Attribute> MANA_REGEN_BONUS = ATTRIBUTES.register("ars_nouveau.perk.mana_regen", () -> new RangedAttribute("ars_nouveau.perk.mana_regen", 0.0D, 0.0D, 2000.0D));
}
