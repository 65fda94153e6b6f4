// Stand-in for Forge's ForgeMod: only what this mod calls.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final ResourceLocation ENTITY_GRAVITY_ID = new ResourceLocation("forge", "entity_gravity");

    static {
        // Forge's gravity attribute is ranged; this plain one sets no bounds.
        ForgeRegistries.ATTRIBUTES.register(ENTITY_GRAVITY_ID, new Attribute("forge.entity_gravity", 0.08) {});
    }

    public static final RegistryObject<Attribute> ENTITY_GRAVITY = RegistryObject.create(ENTITY_GRAVITY_ID, ForgeRegistries.ATTRIBUTES);
}
