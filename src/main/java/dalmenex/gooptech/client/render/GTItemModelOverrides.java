package dalmenex.gooptech.client.render;

import dalmenex.customrecords.client.render.CRItemModelOverrides;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.SoundEffectActionButtonItem;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item properties read by the item models' overrides.
 */
public class GTItemModelOverrides {

    public static void init(FMLClientSetupEvent event) {
        // Registration is queued so it runs on the main thread once the items exist. The sound
        // effect action buttons switch to their pressed inventory model while pressed.
        event.enqueueWork(() -> GTItems.ITEMS.getEntries().stream()
            .map(RegistryObject::get)
            .filter(item -> item instanceof SoundEffectActionButtonItem)
            .forEach(GTItemModelOverrides::registerPressed));
    }

    /**
     * The cast relies on init passing only SoundEffectActionButtonItem instances. The property is
     * 1 while pressed and 0 otherwise, so a model override on it above 0 picks the pressed model.
     */
    private static void registerPressed(Item item) {
        ItemProperties.m_174570_(item, CRItemModelOverrides.PRESSED, (stack, level, entity, seed) ->
            ((SoundEffectButtonItem) item).isPressed(stack) ? 1F : 0F);
    }
}
