/*
 * Registers the mod's two entity types and supplies three event handlers that all act on the
 * second type, THE_PANTS. They set its attributes, its spawn placement rule, and the LEGS item it
 * gets when a spawn is finalized. Each handler reaches its type through THE_PANTS.get(), so none
 * may run before ENTITY_TYPES has filled that entry.
 */
package dalmenex.gooptech.entity;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.util.GTUtil;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTEntityTypes {

    /**
     * Both factories below are constructor references that take an EntityType and a Level; for the
     * arrow, that is its first constructor.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "gooptech");

    // Entities
    public static final RegistryObject<EntityType<CancerArrowEntity>> CANCER_ARROW = ENTITY_TYPES.register("cancer_arrow",
        () -> EntityType.Builder.<CancerArrowEntity>m_20704_(CancerArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20698_().m_20712_(GTUtil.location("cancer_arrow").toString())
    );

    public static final RegistryObject<EntityType<ThePantsEntity>> THE_PANTS = ENTITY_TYPES.register("the_pants",
        () -> EntityType.Builder.m_20704_(ThePantsEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.0F).m_20702_(8).m_20712_(GTUtil.location("the_pants").toString())
    );

    public static void setupEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(THE_PANTS.get(), ThePantsEntity.createAttributes().m_22265_());
    }

    public static void setupSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Operation.OR keeps any predicate already registered for the type and allows a spawn when
        // either that predicate or Monster::m_219013_ passes.
        event.register(THE_PANTS.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.OR);
    }

    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (event.getEntity() instanceof ThePantsEntity thePants) {
            // A new ItemStack is made for each spawn, so no two entities share one stack. Entities
            // of any other type pass through unchanged.
            thePants.m_8061_(EquipmentSlot.LEGS, new ItemStack(GTItems.THE_PANTS.get()));
            thePants.m_21409_(EquipmentSlot.LEGS, 2.0F);
        }
    }
}
