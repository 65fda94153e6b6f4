/*
 * Wires up the client side of the mod. Static init methods are handed to the mod event bus passed
 * in, so each runs when its matching event fires, and the Curios compatibility hook adds its own
 * listener to the same bus.
 */
package dalmenex.gooptech.client;

import dalmenex.customrecords.CustomRecords;
import dalmenex.gooptech.client.compat.CuriosCompatClient;
import dalmenex.gooptech.client.event.SoundEffectButtonEventHandler;
import dalmenex.gooptech.client.gui.GTMenuScreens;
import dalmenex.gooptech.client.particle.GTParticleProviders;
import dalmenex.gooptech.client.render.GTItemModelOverrides;
import dalmenex.gooptech.client.render.GTModelLayers;
import dalmenex.gooptech.client.render.PaintingLayers;
import dalmenex.gooptech.client.util.GTKeyMappings;

import net.minecraftforge.eventbus.api.IEventBus;

public class GoopTechClient {

    public static void init(IEventBus modEventBus) {
        modEventBus.addListener(GTItemModelOverrides::init);
        modEventBus.addListener(GTModelLayers::init);
        modEventBus.addListener(PaintingLayers::init);
        modEventBus.addListener(GTParticleProviders::init);
        modEventBus.addListener(GTKeyMappings::init);
        modEventBus.addListener(GTMenuScreens::init);
        // This handler goes on the CustomRecords bus rather than the mod bus, so it sees sound
        // effects being started there.
        CustomRecords.EVENT_BUS.addListener(SoundEffectButtonEventHandler::onPlayEvent);
        CuriosCompatClient.init(modEventBus);
    }
}
