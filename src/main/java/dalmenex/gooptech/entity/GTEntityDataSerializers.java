/*
 * Registers one entity data serializer for Optional<ItemStack> under the gooptech namespace.
 * EntityDataSerializer.m_238098_ builds it from two method references on the existing
 * EntityDataSerializers.f_135033_, so its encoding follows that serializer. The entry exists only
 * once ENTITY_DATA_SERIALIZERS is attached to an event bus.
 */
package dalmenex.gooptech.entity;

import java.util.Optional;

import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTEntityDataSerializers {

    public static final DeferredRegister<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS, "gooptech");

    public static final RegistryObject<EntityDataSerializer<Optional<ItemStack>>> OPTIONAL_ITEM_STACK = ENTITY_DATA_SERIALIZERS.register("optional_item_stack", () ->
        EntityDataSerializer.m_238098_(EntityDataSerializers.f_135033_::m_6856_, EntityDataSerializers.f_135033_::m_6709_)
    );
}
