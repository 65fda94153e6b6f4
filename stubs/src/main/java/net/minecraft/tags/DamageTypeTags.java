// Stand-in for Minecraft's DamageTypeTags: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268490_ = create("bypasses_armor");
    public static final TagKey<DamageType> f_268413_ = create("bypasses_enchantments");
    public static final TagKey<DamageType> f_268630_ = create("bypasses_resistance");
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability");
    public static final TagKey<DamageType> f_268437_ = create("bypasses_effects");
    public static final TagKey<DamageType> f_273918_ = create("bypasses_cooldown");

    private static TagKey<DamageType> create(String name) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name));
    }
}
