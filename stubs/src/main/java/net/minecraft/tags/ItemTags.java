// Stand-in for Minecraft's ItemTags (with Forge's create): only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13158_ = create(new ResourceLocation("music_discs"));

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256913_, location);
    }
}
