// Stand-in for the author's Inventory Expansion mod class: registers the stand-in items.
package dalmenex.invexp;

import dalmenex.invexp.item.InvExpItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("invexp")
public class InventoryExpansion {
    public InventoryExpansion() {
        InvExpItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
