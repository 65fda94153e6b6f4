// Stand-in for Minecraft's ItemModelGenerators: only what this mod calls.
package net.minecraft.data.models;

import net.minecraft.resources.ResourceLocation;

public class ItemModelGenerators {
    // TRIM_TYPE_PREDICATE_ID
    public static final ResourceLocation f_265922_ = new ResourceLocation("minecraft", "trim_type");
}
