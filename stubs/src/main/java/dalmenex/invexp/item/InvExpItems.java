// Stand-in for the author's Inventory Expansion mod's InvExpItems: only what this mod calls.
package dalmenex.invexp.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InvExpItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "invexp");

    public static final RegistryObject<Item> SACK = ITEMS.register("sack", () -> new Item(new Item.Properties().m_41487_(1)));
}
