/*
 * Exposes Item's BASE_ATTACK_DAMAGE_UUID and BASE_ATTACK_SPEED_UUID constants through static Mixin
 * accessors.
 */
package dalmenex.gooptech.mixin;

import java.util.UUID;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = Item.class)
public interface ItemAccessor {

    @Accessor("BASE_ATTACK_DAMAGE_UUID")
    static UUID gooptech$getBaseAttackDamageUuid() {
        // Mixin replaces this body with the field read, so the throw runs only if the accessor was
        // not applied.
        throw new AssertionError();
    }

    @Accessor("BASE_ATTACK_SPEED_UUID")
    static UUID gooptech$getBaseAttackSpeedUuid() {
        throw new AssertionError();
    }
}
