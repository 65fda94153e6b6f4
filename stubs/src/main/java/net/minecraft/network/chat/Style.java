// Stand-in for Minecraft's Style: only what this mod calls. Immutable: formats plus click and hover events.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public final class Style {
    // EMPTY
    public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class), null, null);
    private final Set<ChatFormatting> formats;
    @Nullable
    private final ClickEvent clickEvent;
    @Nullable
    private final HoverEvent hoverEvent;

    private Style(Set<ChatFormatting> formats, @Nullable ClickEvent clickEvent, @Nullable HoverEvent hoverEvent) {
        this.formats = formats;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public Set<ChatFormatting> getFormats() {
        return formats;
    }

    // getClickEvent
    @Nullable
    public ClickEvent m_131182_() {
        return clickEvent;
    }

    // getHoverEvent
    @Nullable
    public HoverEvent m_131186_() {
        return hoverEvent;
    }

    // applyFormat: a colour replaces the colour, RESET clears
    public Style m_131140_(ChatFormatting format) {
        EnumSet<ChatFormatting> set = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        // RESET keeps the click and hover events here; Minecraft's Style.applyFormat returns the
        // empty style, which drops them too.
        if (format == ChatFormatting.RESET) {
            set.clear();
        } else {
            if (format.m_126664_()) {
                set.removeIf(ChatFormatting::m_126664_);
            }
            set.add(format);
        }
        return new Style(set, clickEvent, hoverEvent);
    }

    // withClickEvent
    public Style m_131142_(@Nullable ClickEvent event) {
        return new Style(formats, event, hoverEvent);
    }

    // withHoverEvent
    public Style m_131144_(@Nullable HoverEvent event) {
        return new Style(formats, clickEvent, event);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && s.formats.equals(formats) && Objects.equals(s.clickEvent, clickEvent) && Objects.equals(s.hoverEvent, hoverEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formats, clickEvent, hoverEvent);
    }
}
