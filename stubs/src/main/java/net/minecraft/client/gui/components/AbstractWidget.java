// Stand-in for Minecraft's AbstractWidget: position, size, message and tooltip in fields; draws nothing.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    protected int f_93618_;
    protected int f_93619_;
    private int x;
    private int y;
    private Component message;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    @Nullable
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    // getX
    public int m_252754_() {
        return x;
    }

    // getY
    public int m_252907_() {
        return y;
    }

    // setX
    public void m_252865_(int x) {
        this.x = x;
    }

    // setY
    public void m_253211_(int y) {
        this.y = y;
    }

    // setTooltip
    public void m_257544_(@Nullable Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    // getTooltip
    @Nullable
    public Tooltip m_278622_() {
        return tooltip;
    }

    // getMessage
    public Component m_6035_() {
        return message;
    }

    // isActive
    public boolean m_142518_() {
        return f_93624_ && f_93623_;
    }

    // isHoveredOrFocused
    public boolean m_198029_() {
        // Focus is ignored: only the hover flag from the last render counts, whereas Minecraft
        // also answers true for a focused widget.
        return f_93622_;
    }
}
