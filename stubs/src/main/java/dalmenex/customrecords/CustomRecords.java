// Stand-in for the author's Custom Records mod's CustomRecords: only what this mod calls.
package dalmenex.customrecords;

import dalmenex.customrecords.block.CRBlocks;
import dalmenex.customrecords.inventory.CRMenuTypes;
import dalmenex.customrecords.item.CRItems;
import dalmenex.customrecords.item.PortableEnderJukeboxInventory;
import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.util.InventoryCallbacksManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("customrecords")
public class CustomRecords {
    /** The mod's own bus, for its events such as StartSoundEffectEvent. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

    public CustomRecords() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        CRBlocks.BLOCKS.register(modEventBus);
        CRItems.ITEMS.register(modEventBus);
        CRMenuTypes.MENU_TYPES.register(modEventBus);
        modEventBus.addListener(CRPacketHandler::init);
        MinecraftForge.EVENT_BUS.addListener(PortableEnderJukeboxInventory::attach);
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
            if (event.phase == TickEvent.Phase.END) InventoryCallbacksManager.tick(event.getServer());
        });
    }
}
