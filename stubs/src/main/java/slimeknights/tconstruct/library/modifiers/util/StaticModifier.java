// Stand-in for Tinkers' Construct's StaticModifier: only what this mod calls.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.function.Supplier;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierId;

public class StaticModifier<T extends Modifier> implements Supplier<T> {
    private final ModifierId id;
    private final Supplier<? extends T> factory;
    private T modifier;

    public StaticModifier(ModifierId id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public ModifierId getId() {
        return id;
    }

    @Override
    public T get() {
        if (modifier == null) {
            modifier = factory.get();
            modifier.setId(id);
        }
        return modifier;
    }
}
