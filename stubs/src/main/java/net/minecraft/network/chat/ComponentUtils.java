// Stand-in for Minecraft's ComponentUtils: only what this mod calls.
package net.minecraft.network.chat;

import java.util.Collection;
import java.util.function.Function;

public final class ComponentUtils {
    private ComponentUtils() {
    }

    // wrapInSquareBrackets
    public static MutableComponent m_130748_(Component component) {
        return Component.m_237110_("chat.square_brackets", component);
    }

    // formatList: elements joined with ", "
    public static <T> Component m_178440_(Collection<? extends T> elements, Function<T, Component> toComponent) {
        // Wraps even one element; Minecraft returns its component unwrapped.
        MutableComponent result = Component.m_237119_();
        boolean first = true;
        for (T element : elements) {
            if (!first) {
                result.m_130946_(", ");
            }
            result.m_7220_(toComponent.apply(element));
            first = false;
        }
        return result;
    }
}
