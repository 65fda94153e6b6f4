/*
 * Invoker that exposes the static getLootModifierManager of ForgeInternalHandler. Mixin replaces
 * the body, so the AssertionError is reached only if the invoker was not applied.
 */
package dalmenex.gooptech.mixin;

import net.minecraftforge.common.ForgeInternalHandler;
import net.minecraftforge.common.loot.LootModifierManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ForgeInternalHandler.class)
public interface ForgeInternalHandlerAccessor {

    @Invoker(value = "getLootModifierManager", remap = false)
    public static LootModifierManager gooptech$getLootModifierManager() {
        throw new AssertionError();
    }
}
