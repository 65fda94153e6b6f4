// Stand-in for Iron's Spellbooks' IronsSpellbooks: the mod the host constructs; registers the attributes this mod reads.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("irons_spellbooks")
public class IronsSpellbooks {
    public IronsSpellbooks() {
        AttributeRegistry.ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
