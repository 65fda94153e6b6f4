// Stand-in for Minecraft's DamageSources: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    private static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mob_attack"));

    private final Registry<DamageType> f_268645_;

    public DamageSources(RegistryAccess registryAccess) {
        this.f_268645_ = registryAccess.m_175515_(Registries.f_268580_);
    }

    public DamageSource m_269333_(LivingEntity entity) {
        return new DamageSource(f_268645_.m_246971_(MOB_ATTACK), entity);
    }
}
