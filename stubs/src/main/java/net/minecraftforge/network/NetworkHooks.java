// Stand-in for Forge's NetworkHooks: opens the menu on the server side, and on the client when the player is the local one.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        // Shared by all players, unlike Forge's per-player counter; cycles 1 to 100.
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
        if (menu != null) {
            player.f_36096_ = menu;
            // The open-container message: the local client builds its own menu from the extra data and shows its screen.
            net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
            if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT
                    && minecraft.f_91074_ != null && minecraft.f_91074_.m_20148_().equals(player.m_20148_())) {
                FriendlyByteBuf data = new FriendlyByteBuf();
                extraDataWriter.accept(data);
                net.minecraft.client.gui.screens.MenuScreens.openScreen(menu.m_6772_(), minecraft, containerCounter, containerSupplier.m_5446_(), data);
            }
        }
    }
}
