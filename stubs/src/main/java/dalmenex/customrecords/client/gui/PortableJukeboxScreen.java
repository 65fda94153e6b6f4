// Stand-in for the author's Custom Records mod's PortableJukeboxScreen: only what this mod calls.
package dalmenex.customrecords.client.gui;

import dalmenex.customrecords.inventory.PortableJukeboxMenu;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.customrecords.util.CRUtil;
import java.util.Optional;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/** The portable jukebox screen (drawing left out of this stand-in). */
public class PortableJukeboxScreen<M extends PortableJukeboxMenu> extends AbstractContainerScreen<M> {
    public static final ResourceLocation SELECTED_SLOT_TEXTURE = CRUtil.location("textures/gui/container/portable_jukebox/selected_slot.png");

    public PortableJukeboxScreen(M menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    public Optional<PortableJukeboxItemHandler> getHandler() {
        return this.f_97732_.getHandler();
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float ticks, int mouseX, int mouseY) {
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        renderSelectedSlot(guiGraphics);
    }

    /** Marks the selected record slot. */
    public void renderSelectedSlot(GuiGraphics guiGraphics) {
    }

    /** A jukebox screen button with a background and an icon; pressed buttons show pressed. */
    public abstract class PortableJukeboxScreenButton extends AbstractButton {
        public PortableJukeboxScreenButton(int x, int y, int width, int height, Component message) {
            super(x, y, width, height, message);
        }

        public abstract boolean isPressed();

        public abstract ResourceLocation getBackgroundTexture();

        public abstract ResourceLocation getIconTexture();
    }
}
