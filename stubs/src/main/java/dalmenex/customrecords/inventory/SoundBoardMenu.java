// Stand-in for the author's Custom Records mod's SoundBoardMenu: only what this mod calls.
package dalmenex.customrecords.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The menu of a sound board (this mod only tests for it). */
public abstract class SoundBoardMenu extends AbstractContainerMenu {
    protected SoundBoardMenu(MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }
}
