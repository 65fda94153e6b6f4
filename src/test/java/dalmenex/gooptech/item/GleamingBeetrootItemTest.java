/*
 * Eating one of two gleaming beetroots leaves 1 and gives the Portable effect for 6000 ticks,
 * which is five minutes at 20 ticks a second. It also checks that the item always glints and can
 * be eaten at full hunger.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.potion.GTEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** Eating a gleaming beetroot makes the eater portable for five minutes. */
class GleamingBeetrootItemTest {
    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    @Test
    void eatingOneGivesFiveMinutesOfPortable() {
        ServerPlayer player = Launcher.join("BeetrootEater", 0, 64, 0);
        ItemStack beetroots = new ItemStack(GTItems.GLEAMING_BEETROOT.get(), 2);
        assertTrue(beetroots.m_41790_(), "always glints");
        assertTrue(beetroots.m_41720_().m_41473_().m_38747_(), "can be eaten when full");

        // The eat call returns the stack that remains, here the same stack now holding 1.
        ItemStack left = beetroots.m_41720_().m_5922_(beetroots, player.m_9236_(), player);

        assertEquals(1, left.m_41613_());
        assertEquals(6000, player.m_21124_(GTEffects.PORTABLE.get()).m_19557_());
    }
}
