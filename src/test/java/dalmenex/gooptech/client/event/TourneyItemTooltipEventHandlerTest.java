/*
 * Posts an ItemTooltipEvent for the local player over a tooltip holding only the item's name line,
 * then checks the tourney line the client's handler appends.
 */
package dalmenex.gooptech.client.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/** The red tourney line the client adds to a tourney item's tooltip. */
class TourneyItemTooltipEventHandlerTest extends ClientTest {
    static List<Component> tooltip(ItemStack stack) {
        // The list is mutable and holds only the name line, so any line the handler adds lands at
        // index 1; the event's last argument is null.
        List<Component> lines = new ArrayList<>(List.of(stack.m_41786_()));
        post(new ItemTooltipEvent(stack, localPlayer(), lines, null));
        return lines;
    }

    @Test
    void tourneyItemsSayItInRed() {
        ItemStack wand = new ItemStack(GTItems.MAGIC_WAND.get());
        assertEquals(1, tooltip(wand).size());

        // Marking this same stack as a tourney item makes the handler add exactly one line,
        // compared as the raw translation key that getString yields here.
        ItemAttributes.setTourneyItem(wand, true);
        List<Component> lines = tooltip(wand);
        assertEquals(2, lines.size());
        assertEquals("item.gooptech.tourney_item", lines.get(1).getString());
        // The style must carry red and no other formatting.
        assertEquals(Set.of(ChatFormatting.RED), lines.get(1).m_7383_().getFormats());
    }
}
