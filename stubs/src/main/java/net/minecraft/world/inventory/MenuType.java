// Stand-in for Minecraft's MenuType: only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuType.MenuSupplier<T> constructor;
    private final FeatureFlagSet requiredFeatures;

    public MenuType(MenuType.MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
        this.constructor = constructor;
        this.requiredFeatures = requiredFeatures;
    }

    public T m_39985_(int containerId, Inventory inventory) {
        return this.constructor.m_39994_(containerId, inventory);
    }

    /** Forge's IForgeMenuType.create: the client's copy of the menu, made from the opening message's extra data. */
    public T create(int windowId, Inventory inventory, net.minecraft.network.FriendlyByteBuf extraData) {
        return constructor instanceof net.minecraftforge.network.IContainerFactory<T> factory ? factory.create(windowId, inventory, extraData) : m_39985_(windowId, inventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int containerId, Inventory inventory);
    }
}
