// Stand-in for Tinkers' Construct's ModifierDeferredRegister: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierId;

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

    /** Creates every registered modifier. */
    public void register(IEventBus bus) {
        entries.forEach(StaticModifier::get);
    }
}
