/*
 * During client setup, binds the ultimate portable jukebox menu type to a factory that builds its
 * screen from the menu, the player inventory and the title.
 */
package dalmenex.gooptech.client.gui;

import dalmenex.gooptech.inventory.GTMenuTypes;
import dalmenex.gooptech.inventory.UltimatePortableJukeboxMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class GTMenuScreens {

    public static void init(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread instead of the parallel setup thread.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(
                    GTMenuTypes.ULTIMATE_PORTABLE_JUKEBOX.get(),
                    (UltimatePortableJukeboxMenu pMenu, Inventory pPlayerInventory, Component pTitle) ->
                            new UltimatePortableJukeboxScreen(pMenu, pPlayerInventory, pTitle)
            );
        });
    }
}
