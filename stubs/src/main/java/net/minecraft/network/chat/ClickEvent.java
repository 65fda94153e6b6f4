// Stand-in for Minecraft's ClickEvent: only what this mod calls.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
    // getAction
    public Action m_130622_() {
        return action;
    }

    // getValue
    public String m_130623_() {
        return value;
    }

    public enum Action {
        RUN_COMMAND,
        SUGGEST_COMMAND
    }
}
