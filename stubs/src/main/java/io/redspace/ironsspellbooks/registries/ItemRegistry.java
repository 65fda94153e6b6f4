// Stand-in for Iron's Spellbooks's ItemRegistry: only what this mod calls. Plain items, registered under their ids when this class loads.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final RegistryObject<Item> ARCANE_ESSENCE = item("arcane_essence");
    public static final RegistryObject<Item> SCROLL = item("scroll");

    private static RegistryObject<Item> item(String path) {
        ResourceLocation id = new ResourceLocation("irons_spellbooks", path);
        ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties()));
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
