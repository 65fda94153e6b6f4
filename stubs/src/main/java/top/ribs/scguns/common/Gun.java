// Stand-in for Scorched Guns' Gun: only what this mod calls.
package top.ribs.scguns.common;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.ribs.scguns.item.attachment.IAttachment;

public class Gun {
    private final Reloads reloads;
    private final Projectile projectile;

    public Gun(Reloads reloads, Projectile projectile) {
        this.reloads = reloads;
        this.projectile = projectile;
    }

    public Reloads getReloads() {
        return reloads;
    }

    public Projectile getProjectile(ItemStack stack) {
        return projectile;
    }

    public static int getAmmoCount(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128451_("AmmoCount") : 0;
    }

    /** First inventory stack of the ammo item, or NONE. */
    public static AmmoContext findAmmo(Player player, Item item) {
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() == item) return new AmmoContext(stack, inventory);
        }
        return AmmoContext.NONE;
    }

    /** All non-empty inventory stacks of the ammo item. */
    public static ItemStack[] findAmmoStack(Player player, Item item) {
        Inventory inventory = player.m_150109_();
        List<ItemStack> found = new ArrayList<>();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() == item) {
                found.add(stack);
            }
        }
        return found.toArray(new ItemStack[0]);
    }

    public static int getReserveAmmoCount(Player player, Item item) {
        int count = 0;
        for (ItemStack stack : findAmmoStack(player, item)) {
            count += stack.m_41613_();
        }
        return count;
    }

    /** The attachment stored in the gun's "Attachments" compound, or EMPTY. */
    public static ItemStack getAttachment(IAttachment.Type type, ItemStack gun) {
        CompoundTag tag = gun.m_41783_();
        if (tag == null || !tag.m_128441_("Attachments")) {
            return ItemStack.f_41583_;
        }
        CompoundTag attachments = tag.m_128469_("Attachments");
        if (!attachments.m_128441_(type.getTagKey())) {
            return ItemStack.f_41583_;
        }
        return ItemStack.m_41712_(attachments.m_128469_(type.getTagKey()));
    }

    public static class Reloads {
        private final int maxAmmo;
        private final ReloadType reloadType;

        @Nullable
        private final Item reloadByproduct;

        public Reloads(int maxAmmo, ReloadType reloadType) {
            this(maxAmmo, reloadType, null);
        }

        public Reloads(int maxAmmo, ReloadType reloadType, @Nullable Item reloadByproduct) {
            this.maxAmmo = maxAmmo;
            this.reloadType = reloadType;
            this.reloadByproduct = reloadByproduct;
        }

        @Nullable
        public Item getReloadByproduct() {
            return reloadByproduct;
        }

        public int getMaxAmmo() {
            return maxAmmo;
        }

        public ReloadType getReloadType() {
            return reloadType;
        }
    }

    public static class Projectile {
        private final Item item;

        @Nullable
        private final Item casing;

        public Projectile(Item item) {
            this(item, null);
        }

        public Projectile(Item item, @Nullable Item casing) {
            this.item = item;
            this.casing = casing;
        }

        @Nullable
        public Item getCasing() {
            return casing;
        }

        public Item getItem() {
            return item;
        }
    }
}
