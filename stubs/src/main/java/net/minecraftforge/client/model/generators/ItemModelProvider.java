// Stand-in for Forge's ItemModelProvider: only what this mod calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }

    // item/generated with the item's own texture
    public ItemModelBuilder basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return getBuilder(id.toString())
            .parent(new ModelFile.UncheckedModelFile("item/generated"))
            .texture("layer0", new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()));
    }

    @Override
    public String m_6055_() {
        return "Item Models: " + modid;
    }
}
