/*
 * Registers the global jukebox block entity type under the gooptech namespace through a deferred
 * register, and binds the entity constructor to the global jukebox block.
 */
package dalmenex.gooptech.block.entity;

import dalmenex.gooptech.block.GTBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTBlockEntityTypes {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "gooptech");

    /**
     * The supplier runs at registration time, so GTBlocks.GLOBAL_JUKEBOX must already be
     * registered when get() is called inside it.
     */
    public static final RegistryObject<BlockEntityType<GlobalJukeboxBlockEntity>> GLOBAL_JUKEBOX = BLOCK_ENTITY_TYPES.register(
            "global_jukebox", () -> BlockEntityType.Builder.m_155273_(GlobalJukeboxBlockEntity::new, GTBlocks.GLOBAL_JUKEBOX.get()).m_58966_(null)
    );
}
