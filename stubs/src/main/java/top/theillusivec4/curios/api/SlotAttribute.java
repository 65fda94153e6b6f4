// Stand-in for Curios' SlotAttribute: only what this mod calls.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;

/** An attribute adding slots of one curio type; one instance per slot id. */
public class SlotAttribute extends Attribute {
    private static final Map<String, SlotAttribute> SLOT_ATTRIBUTES = new HashMap<>();

    private SlotAttribute(String identifier) {
        super("curios.slot." + identifier, 0);
    }

    public static SlotAttribute getOrCreate(String id) {
        return SLOT_ATTRIBUTES.computeIfAbsent(id, SlotAttribute::new);
    }
}
