// Stand-in for Curios' NetworkHandler: only what this mod calls.
package top.theillusivec4.curios.common.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PTC_VERSION = "1";

    /**
     * Unlike Curios, no packets are registered on this channel.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("curios", "main"),
            () -> PTC_VERSION, PTC_VERSION::equals, PTC_VERSION::equals);
}
