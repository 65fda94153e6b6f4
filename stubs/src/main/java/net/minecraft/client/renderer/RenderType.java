// Stand-in for Minecraft's RenderType: a named render setup for one texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    // armorCutoutNoCull
    public static RenderType m_110431_(ResourceLocation texture) {
        // Every factory here makes a new, unequal object per call; Minecraft caches one type per
        // texture.
        return new RenderType("armor_cutout_no_cull", texture);
    }

    // entitySolid
    public static RenderType m_110446_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    // entityCutoutNoCull
    public static RenderType m_110464_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    // entityTranslucent
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    // eyes
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
