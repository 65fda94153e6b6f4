// Stand-in for Curios' CuriosApi: only what this mod calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    /** The entity's curios inventory; capabilities are not modelled, so always empty. */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return LazyOptional.empty();
    }
}
