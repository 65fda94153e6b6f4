/*
 * Gives read access to LootModifierManager's registeredLootModifiers map, keyed by
 * ResourceLocation, through a generated Mixin accessor.
 */
package dalmenex.gooptech.mixin;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = LootModifierManager.class)
public interface LootModifierManagerAccessor {
    /**
     * remap is false, so the field is looked up by exactly this name.
     */
    @Accessor(value = "registeredLootModifiers", remap = false)
    public Map<ResourceLocation, IGlobalLootModifier> gooptech$getRegisteredLootModifiers();
}
