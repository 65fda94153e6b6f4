/*
 * Declares a deferred registration of UniqueLootArgument's argument type info under the gooptech
 * namespace.
 */
package dalmenex.gooptech.command;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class GTCommandArgumentTypes {
    public static final DeferredRegister<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPES = DeferredRegister.create(Registries.f_256982_, "gooptech");

    /**
     * The supplier runs only when the register fires, and it also records the info against
     * UniqueLootArgument.class through registerByClass. The singleton info builds each argument
     * through the no-arg constructor.
     */
    public static final RegistryObject<SingletonArgumentInfo<UniqueLootArgument>> UNIQUE_LOOT = COMMAND_ARGUMENT_TYPES.register("unique_loot", 
        () -> ArgumentTypeInfos.registerByClass(UniqueLootArgument.class, SingletonArgumentInfo.m_235451_(UniqueLootArgument::new))
    );
}
