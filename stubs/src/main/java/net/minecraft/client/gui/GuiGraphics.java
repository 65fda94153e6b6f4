// Stand-in for Minecraft's GuiGraphics: keeps a pose stack and the last tooltip's lines, draws nothing.
package net.minecraft.client.gui;

import java.util.List;
import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    // pose
    public PoseStack m_280168_() {
        return pose;
    }

    // blit
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    private List<Component> tooltip = List.of();

    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, ItemStack stack, int mouseX, int mouseY) {
        this.tooltip = lines;
    }

    /** The lines of the last tooltip drawn (none yet: empty). */
    public List<Component> getTooltip() {
        return tooltip;
    }
}
