// Stand-in for Minecraft's AbstractContainerScreen: layout fields and the menu; draws nothing.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_;
    protected int f_97729_;
    protected int f_97730_;
    protected int f_97731_;
    protected final T f_97732_;
    @Nullable
    protected Slot f_97734_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    // render: the background and widgets, then the slot under the mouse becomes the hovered slot and its tooltip is drawn
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.f_97734_ = null;
        for (Slot slot : this.f_97732_.f_38839_) {
            int x = this.f_97735_ + slot.f_40220_, y = this.f_97736_ + slot.f_40221_;
            // Inactive slots are tested too, while Minecraft skips them when choosing the hovered
            // slot.
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) this.f_97734_ = slot;
        }
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    // renderBg
    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    // hasClickedOutside
    protected boolean m_7467_(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
        return mouseX < guiLeft || mouseY < guiTop || mouseX >= guiLeft + this.f_97726_ || mouseY >= guiTop + this.f_97727_;
    }

    // renderTooltip: the hovered slot's tooltip while nothing is carried
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (this.f_97732_.m_142621_().m_41619_() && this.f_97734_ != null && !this.f_97734_.m_7993_().m_41619_()) {
            ItemStack stack = this.f_97734_.m_7993_();
            guiGraphics.renderTooltip(this.f_96547_, this.m_280553_(stack), stack.m_150921_(), stack, mouseX, mouseY);
        }
    }

    // getTooltipFromContainerItem
    protected List<Component> m_280553_(ItemStack stack) {
        // Only the stack's hover name; Minecraft lists the item's full tooltip lines, such as
        // enchantments and lore.
        return List.of(stack.m_41786_());
    }

    @Override
    public T m_6262_() {
        return f_97732_;
    }
}
