// Stand-in for Curios' ICurioStacksHandler: only what this mod calls.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraftforge.items.IItemHandlerModifiable;

public interface ICurioStacksHandler {
    IItemHandlerModifiable getStacks();

    IItemHandlerModifiable getCosmeticStacks();
}
