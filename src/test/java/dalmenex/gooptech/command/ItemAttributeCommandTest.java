/*
 * Runs /itemattribute as a joined player and reads the held stack's tag to check set, get, set
 * clear and the stored onkill entry. The return values carry the counts: set returns 1 when it
 * changed something and 0 when the value was already there, and clear and a plain get return how
 * many attributes were involved. The last test ties a stored onkill command to a LivingDeathEvent
 * posted on the Forge bus and checks its effect through TourneyData.
 */
package dalmenex.gooptech.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.tourney.TourneyData;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/** /itemattribute set, get and set clear, and the on-kill commands it stores. */
class ItemAttributeCommandTest extends CommandTest {
    @Test
    void setGetAndClearTheHeldItemsAttributes() {
        ServerPlayer player = join("Smith", 0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get()));

        // set attackdamage stores 7.5 as a float under AttackDamage. set unbreakable with no value
        // stores true, so repeating it with true changes nothing and returns 0.
        assertEquals(1, as(player, "itemattribute set attackdamage 7.5").result());
        assertEquals(1, as(player, "itemattribute set unbreakable").result());
        assertEquals(0, as(player, "itemattribute set unbreakable true").result(), "the same value again changes nothing");
        CompoundTag tag = player.m_21205_().m_41783_();
        assertEquals(7.5F, tag.m_128457_("AttackDamage"));
        assertTrue(tag.m_128471_("Unbreakable"));

        // get attackdamage returns 7 for the stored 7.5, and get with no name returns 2, matching
        // the two attributes set above.
        assertEquals(7, as(player, "itemattribute get attackdamage").result());
        assertEquals(2, as(player, "itemattribute get").result());

        // clear returns 2. Afterwards the tag may be gone entirely or may just lack both keys, and
        // the assertion accepts either.
        assertEquals(2, as(player, "itemattribute set clear").result());
        CompoundTag cleared = player.m_21205_().m_41783_();
        assertTrue(cleared == null || !cleared.m_128441_("AttackDamage") && !cleared.m_128441_("Unbreakable"));
        assertEquals(0, as(player, "itemattribute get").result());
    }

    @Test
    void anEmptyHandHasNoAttributes() {
        ServerPlayer player = join("EmptyHanded", 0, 64, 0);

        Ran ran = as(player, "itemattribute set unbreakable");

        // With an empty hand, set fails with 0 and prints the itemattribute failure key.
        assertEquals(0, ran.result());
        assertTrue(ran.output().contains("commands.gooptech.itemattribute.failed"));
    }

    @Test
    void aKillRunsTheWeaponsOnKillCommandsWithTheKillSelectors() {
        ServerPlayer killer = join("Killer", 0, 64, 0);
        ServerPlayer victim = join("Victim", 1, 64, 0);
        // A tourney id unique to this killer's name, created from the console first so the stored
        // join command has a target.
        String tourney = "kills" + killer.m_36316_().getName().toLowerCase();
        console("tourney create " + tourney);
        killer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GTItems.VALOR_INGOT.get()));
        // Everything after onkill is stored as the command, including the @attacker selector.
        assertEquals(1, as(killer, "itemattribute set onkill tourney join " + tourney + " @attacker").result());

        // The host posts the death of the victim, killed by the player holding the item.
        DamageSource source = new DamageSource(Holder.m_205709_(new DamageType("player", 0.1F)), killer);
        // The damage source's entity is the killer. Afterwards the killer has joined the tourney
        // and the victim has not, so @attacker resolved to the killer.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, source));

        TourneyData data = TourneyData.get(server);
        assertEquals(tourney, data.getJoined(killer.m_20148_()).orElseThrow().id);
        assertFalse(data.getJoined(victim.m_20148_()).isPresent());
    }
}
