// Stand-in for Ars Nouveau's ItemsRegistry: only what this mod calls. Plain items, registered through the mod's DeferredRegister.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemsRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ars_nouveau");

    public static final Item MAGE_BLOOM = item("magebloom");
    public static final Item CASTER_TOME = item("caster_tome");

    private static Item item(String path) {
        Item item = new Item(new Item.Properties());
        ITEMS.register(path, () -> item);
        return item;
    }
}
