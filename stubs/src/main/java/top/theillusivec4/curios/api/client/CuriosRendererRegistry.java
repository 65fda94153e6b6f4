// Stand-in for Curios' CuriosRendererRegistry: only what this mod calls.
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<ICurioRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    /** The renderer made for the item (Curios makes them once the client's models are loaded). */
    public static java.util.Optional<ICurioRenderer> getRenderer(Item item) {
        // Makes a new renderer per call; Curios keeps one.
        return java.util.Optional.ofNullable(RENDERERS.get(item)).map(Supplier::get);
    }
}
