// Stand-in for Cataclysm's ModItems: only what this mod calls. Plain items, registered under their ids when this class loads.
package com.github.L_Ender.cataclysm.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final RegistryObject<Item> CURSIUM_UPGARDE_SMITHING_TEMPLATE = item("cursium_upgrade_smithing_template");
    public static final RegistryObject<Item> CURSIUM_INGOT = item("cursium_ingot");
    public static final RegistryObject<Item> IGNITIUM_UPGARDE_SMITHING_TEMPLATE = item("ignitium_upgrade_smithing_template");
    public static final RegistryObject<Item> IGNITIUM_INGOT = item("ignitium_ingot");

    private static RegistryObject<Item> item(String path) {
        ResourceLocation id = new ResourceLocation("cataclysm", path);
        ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties()));
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
