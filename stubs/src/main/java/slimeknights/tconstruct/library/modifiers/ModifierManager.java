// Stand-in for Tinkers' Construct's ModifierManager: the modifiers registered through its registration event.
package slimeknights.tconstruct.library.modifiers;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;

public class ModifierManager {
    // the key tags of modifiers are made with
    public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<Modifier>> REGISTRY_KEY =
        net.minecraft.resources.ResourceKey.m_135788_(new net.minecraft.resources.ResourceLocation("tconstruct", "modifiers"));

    private static final Map<ModifierId, Modifier> STATIC_MODIFIERS = new LinkedHashMap<>();

    @Nullable
    public static Modifier getValue(ModifierId id) {
        // Unknown ids give null here; Tinkers returns its empty modifier.
        return STATIC_MODIFIERS.get(id);
    }

    /** Posted on the mod bus by the host; code-defined modifiers register here. */
    public static class ModifierRegistrationEvent extends Event {
        public void registerStatic(ModifierId id, Modifier modifier) {
            STATIC_MODIFIERS.put(id, modifier);
        }
    }
}
