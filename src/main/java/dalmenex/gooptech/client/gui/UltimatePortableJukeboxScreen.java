/*
 * Turns the portable jukebox screen into a wider, taller layout for the ultimate menu and adds a
 * toggle for the handler's global flag. The constructor resizes the screen and shifts two
 * inherited fields by STEM_X and EXTRA_HEIGHT. Initialisation then moves every inherited widget by
 * the same offsets before adding the global button, and the background is drawn from one texture.
 * The selected song slot gets a highlight drawn above the items, and clicks below the button row
 * but outside the jukebox column are treated as outside the window.
 */
package dalmenex.gooptech.client.gui;

import dalmenex.customrecords.client.gui.PortableJukeboxScreen;
import dalmenex.customrecords.item.PortableJukeboxItemHandler;
import dalmenex.gooptech.inventory.UltimatePortableJukeboxMenu;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.UpdatePortableJukeboxGlobalPacket;
import dalmenex.gooptech.util.GTUtil;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class UltimatePortableJukeboxScreen extends PortableJukeboxScreen<UltimatePortableJukeboxMenu> {

    public static final ResourceLocation ULTIMATE_FOLDER = GTUtil.location("textures/gui/container/portable_jukebox/");
    public static final ResourceLocation ULTIMATE_BACKGROUND_TEXTURE = ULTIMATE_FOLDER.m_266382_("background_ultimate.png");

    /**
     * The highlight is 24 pixels square and starts 4 pixels above and to the left of its 18-pixel
     * slot cell, so it reaches 2 pixels past the cell on the right and bottom.
     */
    private static final int SELECTOR_SIZE = 24;
    private static final int SELECTOR_INSET = 4;

    /**
     * Offset below the top of the screen; it places the global button and also sets the
     * outside-click threshold 9 pixels above it.
     */
    private static final int BUTTON_ROW_Y = 123;

    public UltimatePortableJukeboxScreen(UltimatePortableJukeboxMenu menu, Inventory inv, Component component) {
        super(menu, inv, component);

        // These assignments come after super so they replace the values the parent constructor
        // set.
        this.f_97726_ = UltimatePortableJukeboxMenu.ULTIMATE_WIDTH;
        this.f_97727_ = UltimatePortableJukeboxMenu.ULTIMATE_HEIGHT;
        // The same offsets are applied to the widgets and used in the outside-click check.
        this.f_97730_ += UltimatePortableJukeboxMenu.STEM_X;
        this.f_97731_ += UltimatePortableJukeboxMenu.EXTRA_HEIGHT;
    }

    @Override
    protected void m_7856_() {
        // The parent adds its widgets first and they are shifted below; the global button is added
        // only afterwards, so it is not shifted a second time.
        super.m_7856_();

        // Move existing widgets
        List.copyOf(this.m_6702_()).forEach(guiEventListener -> {
            // Only AbstractWidget entries have a position to move, so other listeners are left as
            // they are; the loop walks a copy of the list.
            if (guiEventListener instanceof AbstractWidget abstractWidget) {
                abstractWidget.m_252865_(abstractWidget.m_252754_() + UltimatePortableJukeboxMenu.STEM_X);
                abstractWidget.m_253211_(abstractWidget.m_252907_() + UltimatePortableJukeboxMenu.EXTRA_HEIGHT);
            }
        });

        // Add new widgets
        int x = 265; // TODO find correct location for buttons
        // The position is absolute: the screen origin plus x and BUTTON_ROW_Y.
        this.m_142416_(new GlobalButton(f_97735_ + x, f_97736_ + BUTTON_ROW_Y));
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float ticks, int mouseX, int mouseY) {
        // The texture size passed equals the drawn width and height, so the whole image maps onto
        // the screen one pixel to one pixel.
        guiGraphics.m_280163_(
                ULTIMATE_BACKGROUND_TEXTURE, f_97735_, f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_
        );
    }

    /**
     * Returns without drawing when there is no handler, when nothing is selected (-1), or when the
     * selected slot is not a valid song slot.
     */
    public void renderSelectedSlot(GuiGraphics guiGraphics) {
        PortableJukeboxItemHandler handler = getHandler().orElse(null);
        if (handler == null) return;

        if (handler.selectedSlot == -1) return;

        // Only render the selector for a valid song slot
        if (!handler.isSlotValid(handler.selectedSlot)) return;

        // Column and row of the selected disk
        int diskTLx = handler.selectedSlot % UltimatePortableJukeboxMenu.RECORD_COLUMNS;
        int diskTLy = handler.selectedSlot / UltimatePortableJukeboxMenu.RECORD_COLUMNS;

        // The selection box top-left of the disk
        int dboxTLx = diskTLx * 18 - SELECTOR_INSET;
        int dboxTLy = diskTLy * 18 - SELECTOR_INSET;

        // Absolute position of the selector texture
        int screenX = f_97735_ + 3 + 4 + 1 + dboxTLx;
        // The fixed terms sum to 8 across and 18 down. For example, column 2, row 1 gives a box
        // corner of (32, 14) and a selector at the screen origin plus (40, 32).
        int screenY = f_97736_ + 3 + 3 + 9 + 2 + 1 + dboxTLy;

        // The z translation sits between this call and the matching one after the blit, so it
        // affects only the selector.
        guiGraphics.m_280168_().m_85836_();
        // Render above the items
        guiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 300.0F);
        guiGraphics.m_280163_(SELECTED_SLOT_TEXTURE, screenX, screenY, 0.0F, 0.0F, SELECTOR_SIZE, SELECTOR_SIZE, SELECTOR_SIZE, SELECTOR_SIZE);
        guiGraphics.m_280168_().m_85849_();
    }

    @Override
    protected boolean m_7467_(double mouseX, double mouseY, int areaX, int areaY, int button) {
        // Anything the parent already treats as outside stays outside.
        if (super.m_7467_(mouseX, mouseY, areaX, areaY, button)) return true;

        int jukeboxLeft = areaX + UltimatePortableJukeboxMenu.STEM_X;
        // Also outside is any point at or below 9 pixels above the button row that is not within
        // the 176-pixel-wide column starting at areaX plus STEM_X. For example, with areaY 40 the
        // threshold is y 154.
        return mouseY >= areaY + BUTTON_ROW_Y - 9
                && !(mouseX >= jukeboxLeft && mouseX < jukeboxLeft + 176);
    }

    // Widgets

    public class GlobalButton extends PortableJukeboxScreenButton {

        /**
         * Label of the button and base of its tooltip, which combines it with the current global
         * flag.
         */
        public static final MutableComponent MESSAGE = Component.m_237115_(
                "container.gooptech.portable_jukebox.global"
        );

        // Textures
        public static final ResourceLocation TEXTURE =
                ULTIMATE_FOLDER.m_266382_("global_button/normal.png");
        public static final ResourceLocation HOVERED_TEXTURE =
                ULTIMATE_FOLDER.m_266382_("global_button/hovered.png");
        public static final ResourceLocation PRESSED_TEXTURE =
                ULTIMATE_FOLDER.m_266382_("global_button/pressed.png");
        public static final ResourceLocation PRESSED_HOVERED_TEXTURE =
                ULTIMATE_FOLDER.m_266382_("global_button/pressed_hovered.png");
        public static final ResourceLocation DISABLED_TEXTURE =
                ULTIMATE_FOLDER.m_266382_("global_button/disabled.png");
        public static final ResourceLocation ICON_TEXTURE =
                ULTIMATE_FOLDER.m_266382_("icon/global.png");

        public GlobalButton(int x, int y) {
            super(x, y, 14, 14, MESSAGE);
        }

        @Override
        public void m_5691_() {
            // Does nothing without an ultimate handler. Otherwise the flag is flipped and saved
            // locally first, so the packet sent to the server carries the new value for the same
            // slot reference.
            f_97732_.getUltimateHandler().ifPresent(handler -> {
                handler.isGlobal = !handler.isGlobal;
                handler.saveGlobal();
                GTPacketHandler.INSTANCE.sendToServer(new UpdatePortableJukeboxGlobalPacket(
                        f_97732_.slotReference,
                        handler.isGlobal
                ));
            });
        }

        @Override
        public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // The tooltip is rebuilt on every render so it follows the current flag, and it is
            // cleared when there is no handler.
            this.m_257544_(f_97732_.getUltimateHandler().map(
                    handler -> Tooltip.m_257550_(CommonComponents.m_130663_(MESSAGE, handler.isGlobal))
            ).orElse(null));
            super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }

        public boolean isPressed() {
            // Reads as not pressed when no ultimate handler is present.
            return f_97732_.getUltimateHandler().map(handler -> handler.isGlobal).orElse(false);
        }

        public ResourceLocation getBackgroundTexture() {
            // Disabled wins over every other state. A pressed button then picks the hovered or
            // plain pressed texture, and an unpressed one picks the hovered or normal texture.
            if (!m_142518_()) return DISABLED_TEXTURE;
            if (isPressed()) return m_198029_() ? PRESSED_HOVERED_TEXTURE : PRESSED_TEXTURE;
            return m_198029_() ? HOVERED_TEXTURE : TEXTURE;
        }

        public ResourceLocation getIconTexture() {
            return ICON_TEXTURE;
        }
    }

}
