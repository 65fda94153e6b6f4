// Stand-in for Minecraft's ItemTags (with Forge's create): only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13158_ = create(new ResourceLocation("music_discs"));
    public static final TagKey<Item> f_13164_ = create(new ResourceLocation("beacon_payment_items"));
    public static final TagKey<Item> f_13161_ = create(new ResourceLocation("arrows"));
    public static final TagKey<Item> f_265942_ = create(new ResourceLocation("trimmable_armor"));
    public static final TagKey<Item> f_13138_ = create(new ResourceLocation("stairs"));
    public static final TagKey<Item> f_13139_ = create(new ResourceLocation("slabs"));
    public static final TagKey<Item> f_13140_ = create(new ResourceLocation("walls"));

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256913_, location);
    }
}
