/*
 * Builds a chest item whose NBT holds an Upgrades list with one damaged stack and one empty
 * compound. It also builds a gun whose Attachments compound holds a damaged scope stack. It then
 * checks that experience orbs and ProjectE's Repair Talisman reach those inner stacks. Results are
 * read back through GTUtil.getExoSuitUpgrade and Gun.getAttachment, because the inner items are
 * kept only as tags inside the outer stack.
 */
package dalmenex.gooptech.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.util.GTUtil;
import moze_intel.projecte.gameObjs.items.RepairTalisman;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.IItemHandler;
import top.ribs.scguns.common.Gun;
import top.ribs.scguns.common.ReloadType;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.item.attachment.IAttachment;

/** Exo suit upgrades (and gun attachments) kept inside other stacks are mended by experience and the Repair Talisman. */
class ExoSuitRepairMixinsTest {
    /**
     * Counter that gives each joined player its own name: Mender1, Mender2 and so on.
     */
    private static int players;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /** A damaged upgrade: any damageable item can sit in an upgrade slot. */
    private static ItemStack upgrade(int damage, boolean mending) {
        // Any damageable item will do, and the_pants is the one used. Damage is set directly, and
        // Mending at level 1 is added only when asked for.
        ItemStack upgrade = new ItemStack(GTItems.THE_PANTS.get());
        upgrade.m_41721_(damage);
        if (mending) upgrade.m_41663_(Enchantments.f_44962_, 1);
        return upgrade;
    }

    /** An exo suit piece with one upgrade in its first slot and an empty second slot, as Scorched Guns stores them. */
    private static ItemStack exoSuit(ItemStack upgrade) {
        ItemStack suit = new ItemStack(Items.f_42455_);
        ListTag upgrades = new ListTag();
        upgrades.add(upgrade.m_41739_(new CompoundTag()));
        upgrades.add(new CompoundTag());
        suit.m_41784_().m_128365_("Upgrades", upgrades);
        return suit;
    }

    private static ServerPlayer wearing(ItemStack chest) {
        ServerPlayer player = Launcher.join("Mender" + ++players, 0, 64, 0);
        // The suit is put in the chest slot, where the orb tests expect the mending to reach it.
        player.m_8061_(EquipmentSlot.CHEST, chest);
        return player;
    }

    private static void touchOrb(ServerPlayer player, int value) {
        // A new orb at the player's position, touched at once instead of waiting for it to move
        // onto the player.
        new ExperienceOrb(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), value).m_6123_(player);
    }

    @Test
    void anExperienceOrbMendsAMendingUpgradeInsideTheWornSuit() {
        ItemStack suit = exoSuit(upgrade(10, true));
        ServerPlayer player = wearing(suit);

        touchOrb(player, 3);

        // Mending repairs two durability points per experience point: 3 points take damage 10 down
        // to 4.
        assertEquals(4, GTUtil.getExoSuitUpgrade(suit, 0).m_41773_(), "3 experience mend 6 points");
        assertEquals(0, player.f_36079_, "all of the experience went into mending");
    }

    @Test
    void anUpgradeWithoutMendingIsLeftAndTheExperienceGoesElsewhere() {
        ItemStack suit = exoSuit(upgrade(10, false));
        ServerPlayer player = wearing(suit);
        // Worn mending pants are the only other place the orb's experience can go in this test.
        ItemStack pants = upgrade(10, true);
        player.m_8061_(EquipmentSlot.LEGS, pants);

        touchOrb(player, 3);

        // Without Mending, the upgrade keeps all 10 damage.
        assertEquals(10, GTUtil.getExoSuitUpgrade(suit, 0).m_41773_());
        assertEquals(4, pants.m_41773_(), "the worn mending pants are mended as usual");
    }

    @Test
    void theRepairTalismanAlsoMendsUpgradesAndGunAttachments() {
        ItemStack suit = exoSuit(upgrade(10, false));
        // A gun item built directly from Scorched Guns classes rather than taken from a registry;
        // only its Attachments tag is used.
        ItemStack gun = new ItemStack(new GunItem(new Item.Properties(), new Gun(new Gun.Reloads(6, ReloadType.MAG_FED), new Gun.Projectile(Items.f_42412_))));
        gun.m_41698_("Attachments").m_128365_("scope", upgrade(5, false).m_41739_(new CompoundTag()));
        // The suit and the gun go in inventory slots 0 and 1 rather than being worn.
        ServerPlayer player = wearing(ItemStack.f_41583_);
        Inventory inventory = player.m_150109_();
        inventory.m_6836_(0, suit);
        inventory.m_6836_(1, gun);
        // ProjectE's talisman works on the player's item handler.
        IItemHandler handler = new IItemHandler() {
            @Override
            public int getSlots() {
                // Slots map one to one onto the player's inventory, so the talisman sees the
                // stacks the test placed.
                return inventory.m_6643_();
            }

            @Override
            public ItemStack getStackInSlot(int slot) {
                return inventory.m_8020_(slot);
            }
        };

        // The predicate decides which stacks the talisman may repair; rejecting every stack leaves
        // the upgrade at 10.
        assertFalse(RepairTalisman.repairAllItems(handler, stack -> false), "nothing the talisman may repair");
        assertEquals(10, GTUtil.getExoSuitUpgrade(suit, 0).m_41773_());

        // Accepting every stack takes one point off each inner stack: the upgrade goes from 10 to
        // 9 and the scope from 5 to 4. The outer suit and gun were never damaged, yet the call
        // returns true.
        assertTrue(RepairTalisman.repairAllItems(handler, stack -> true), "repairing only inner stacks counts");
        assertEquals(9, GTUtil.getExoSuitUpgrade(suit, 0).m_41773_());
        assertEquals(4, Gun.getAttachment(IAttachment.Type.SCOPE, gun).m_41773_());
    }
}
