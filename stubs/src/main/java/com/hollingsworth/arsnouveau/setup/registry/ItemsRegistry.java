// Stand-in for Ars Nouveau's ItemsRegistry: only what this mod calls. Plain items, registered under their ids when this class loads.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemsRegistry {
    public static final Item MAGE_BLOOM = item("magebloom");

    private static Item item(String path) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("ars_nouveau", path), item);
        return item;
    }
}
