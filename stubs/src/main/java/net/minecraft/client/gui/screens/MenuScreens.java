// Stand-in for Minecraft's MenuScreens: screen constructors kept by menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    // register
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate attempt to register a screen for the menu type " + type);
        }
    }

    @Nullable
    public static ScreenConstructor<?, ?> getConstructor(MenuType<?> type) {
        return SCREENS.get(type);
    }

    /** The client's part of opening a menu: its own copy of the menu from the extra data, then that menu's screen. */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void openScreen(MenuType<T> type, net.minecraft.client.Minecraft minecraft, int windowId, Component title, net.minecraft.network.FriendlyByteBuf extraData) {
        ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
        // A type with no registered screen is skipped silently; Minecraft logs a warning instead.
        if (constructor == null) return;
        T menu = type.create(windowId, minecraft.f_91074_.m_150109_(), extraData);
        minecraft.f_91074_.f_36096_ = menu;
        minecraft.m_91152_(constructor.m_96214_(menu, minecraft.f_91074_.m_150109_(), title));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        // create
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
