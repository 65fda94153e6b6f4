package dalmenex.gooptech.util;

import java.util.Locale;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import top.ribs.scguns.item.attachment.IAttachment;

/**
 * Small helpers shared by the whole mod.
 */
public class GTUtil {

    /** The list of upgrade stacks an exo suit piece keeps in its tag, one entry per slot. */
    public static final String TAG_EXO_SUIT_UPGRADES = "Upgrades";

    /** The compound of attachment stacks a gun keeps in its tag, keyed by attachment type. */
    public static final String TAG_GUN_ATTACHMENTS = "Attachments";

    /** Gives the id of the given path in the mod namespace. */
    public static ResourceLocation location(String path) {
        return new ResourceLocation("gooptech", path);
    }

    /** Converts seconds to game ticks, twenty to the second, rounding to the nearest tick. */
    public static int secondsToTicks(double seconds) {
        // Example: 127.061 s is 2541.22, so 2541 ticks; 276.272 s is 5525.44, so 5525 ticks.
        return (int) Math.round(seconds * 20D);
    }

    /**
     * Gives the positions of the blocks that the box overlaps with some volume. A box that only
     * touches a block's face gives nothing for that block, so a flat box gives nothing at all.
     */
    public static Stream<BlockPos> streamBlockPositions(AABB box) {
        // Floor of the minimum and ceiling of the maximum, used with exclusive ranges. Example: x
        // from 0.5 to 2.0 gives blocks 0 and 1, while 1.0 to 1.0 gives none.
        int minX = (int) Math.floor(box.f_82288_), maxX = (int) Math.ceil(box.f_82291_);
        int minY = (int) Math.floor(box.f_82289_), maxY = (int) Math.ceil(box.f_82292_);
        int minZ = (int) Math.floor(box.f_82290_), maxZ = (int) Math.ceil(box.f_82293_);
        // The stream is lazy, so positions are only created as they are consumed.
        return IntStream.range(minX, maxX).boxed()
            .flatMap(x -> IntStream.range(minY, maxY).boxed()
                .flatMap(y -> IntStream.range(minZ, maxZ).mapToObj(z -> new BlockPos(x, y, z))));
    }

    /** Gives the number of upgrade slots of an exo suit piece; 0 for any other stack. */
    public static int getExoSuitUpgradeSlots(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // 10 is the compound type, so only a list of compounds counts. A tag without that list
        // gives 0 slots.
        return tag == null ? 0 : tag.m_128437_(TAG_EXO_SUIT_UPGRADES, 10).size();
    }

    /**
     * Gives a copy of the upgrade in the given slot, or an empty stack. Changes to the copy only
     * reach the exo suit piece through {@link #setExoSuitUpgrade}.
     */
    public static ItemStack getExoSuitUpgrade(ItemStack stack, int slot) {
        if (slot < 0 || slot >= getExoSuitUpgradeSlots(stack)) {
            return ItemStack.f_41583_;
        }
        // The slot check above means the tag exists here, because a stack without one has 0 slots.
        return ItemStack.m_41712_(stack.m_41783_().m_128437_(TAG_EXO_SUIT_UPGRADES, 10).m_128728_(slot));
    }

    /** Writes the upgrade into the given slot of an exo suit piece. */
    public static void setExoSuitUpgrade(ItemStack stack, int slot, ItemStack upgrade) {
        if (slot < 0 || slot >= getExoSuitUpgradeSlots(stack)) {
            return;
        }
        // The tag exists here by the same slot check. Setting an empty upgrade still fills the
        // slot, so the slot count never changes.
        ListTag upgrades = stack.m_41783_().m_128437_(TAG_EXO_SUIT_UPGRADES, 10);
        upgrades.set(slot, upgrade.m_41739_(new CompoundTag()));
        stack.m_41783_().m_128365_(TAG_EXO_SUIT_UPGRADES, upgrades);
    }

    /** Writes the attachment of the given type into a gun, where the gun reads its attachments. */
    public static void setGunAttachment(ItemStack gun, IAttachment.Type type, ItemStack attachment) {
        // The key is the type's name lower-cased under the root locale, so it stays the same
        // whatever the system language.
        gun.m_41698_(TAG_GUN_ATTACHMENTS).m_128365_(type.name().toLowerCase(Locale.ROOT), attachment.m_41739_(new CompoundTag()));
    }
}
