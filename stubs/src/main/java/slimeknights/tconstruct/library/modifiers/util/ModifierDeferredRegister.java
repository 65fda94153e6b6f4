// Stand-in for Tinkers' Construct's ModifierDeferredRegister: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.ModifierManager;

public class ModifierDeferredRegister {
    private final String modId;
    private final List<StaticModifier<?>> entries = new ArrayList<>();

    private ModifierDeferredRegister(String modId) {
        this.modId = modId;
    }

    public static ModifierDeferredRegister create(String modId) {
        return new ModifierDeferredRegister(modId);
    }

    public <T extends Modifier> StaticModifier<T> register(String name, Supplier<? extends T> supplier) {
        StaticModifier<T> entry = new StaticModifier<>(new ModifierId(modId, name), supplier);
        entries.add(entry);
        return entry;
    }

    /** Creates and registers every modifier when the host posts the modifier registration event. */
    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, ModifierManager.ModifierRegistrationEvent.class,
                event -> entries.forEach(entry -> event.registerStatic(entry.getId(), entry.get())));
    }
}
