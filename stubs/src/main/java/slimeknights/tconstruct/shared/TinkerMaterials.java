// Stand-in for Tinkers' Construct's TinkerMaterials: only what this mod calls. Plain items, registered under their ids when this class loads.
package slimeknights.tconstruct.shared;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class TinkerMaterials {
    public static final Item necroticBone = item("necrotic_bone");

    private static Item item(String path) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("tconstruct", path), item);
        return item;
    }
}
