/*
 * Registers a Curios renderer for the champion's medal item during client setup.
 */
package dalmenex.gooptech.client.compat;

import dalmenex.forbiddentinkers.item.FTItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class CuriosCompatClient {

    public static void init(IEventBus modEventBus) {
        // enqueueWork runs the registration on the main thread rather than the parallel setup
        // thread.
        modEventBus.addListener((FMLClientSetupEvent event) -> event.enqueueWork(() ->
                CuriosRendererRegistry.register(FTItems.CHAMPIONS_MEDAL.get(), ChampionsMedalCurioRenderer::new)
        ));
    }
}
