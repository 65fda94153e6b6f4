// Stand-in for Iron's Spellbooks' AttributeRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "irons_spellbooks");

    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("max_mana", () -> new RangedAttribute("attribute.irons_spellbooks.max_mana", 100.0D, 0.0D, 1000000.0D));
    public static final RegistryObject<Attribute> MANA_REGEN = ATTRIBUTES.register("mana_regen", () -> new RangedAttribute("attribute.irons_spellbooks.mana_regen", 1.0D, 0.0D, 100.0D));
}
