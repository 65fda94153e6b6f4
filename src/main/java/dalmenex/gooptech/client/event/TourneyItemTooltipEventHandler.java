/*
 * Appends a red, translated tourney-item line to the tooltip of any stack that ItemAttributes
 * marks as a tourney item.
 */
package dalmenex.gooptech.client.event;

import dalmenex.gooptech.item.ItemAttributes;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class TourneyItemTooltipEventHandler {

    @SubscribeEvent
    public static void appendTourneyItemTooltip(ItemTooltipEvent event) {
        if (ItemAttributes.isTourneyItem(event.getItemStack())) {
            // The line goes after whatever the tooltip already holds, using the translation key
            // item.gooptech.tourney_item.
            event.getToolTip().add(
                    Component.m_237115_("item.gooptech.tourney_item").m_130940_(ChatFormatting.RED)
            );
        }
    }
}
