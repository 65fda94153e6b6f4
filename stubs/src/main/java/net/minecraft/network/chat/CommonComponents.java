// Stand-in for Minecraft's CommonComponents: only what this mod calls.
package net.minecraft.network.chat;

public final class CommonComponents {
    private CommonComponents() {
    }

    // optionStatus(caption, on)
    public static MutableComponent m_130663_(Component caption, boolean on) {
        return Component.m_237110_("options.generic_value", caption, Component.m_237115_(on ? "options.on" : "options.off"));
    }
}
