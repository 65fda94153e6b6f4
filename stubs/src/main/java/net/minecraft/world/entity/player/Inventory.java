// Stand-in for Minecraft's Inventory: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    /**
     * Never merges into matching stacks: the whole stack goes to the first empty main slot, where
     * Minecraft fills matching stacks first.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    public void m_150079_(ItemStack stack) {
        if (!m_36054_(stack) && !stack.m_41619_()) f_35978_.m_36176_(stack, false);
    }

    @Override
    public int m_6643_() {
        return f_35974_.size() + f_35975_.size() + f_35976_.size();
    }

    @Override
    public boolean m_7983_() {
        for (List<ItemStack> list : compartments) {
            for (ItemStack stack : list) {
                if (!stack.m_41619_()) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int index) {
        for (List<ItemStack> list : compartments) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        for (List<ItemStack> list : compartments) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        ItemStack stack = m_8020_(index);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
    }

    @Override
    public ItemStack m_8016_(int index) {
        ItemStack stack = m_8020_(index);
        m_6836_(index, ItemStack.f_41583_);
        return stack;
    }

    /**
     * Counts no changes, unlike Minecraft's change counter.
     */
    @Override
    public void m_6596_() { }

    /**
     * Compares identity only; Minecraft's checks that the owner isn't removed and the player is
     * within 8 blocks.
     */
    @Override
    public boolean m_6542_(Player player) {
        return player == f_35978_;
    }

    @Override
    public void m_6211_() {
        for (List<ItemStack> list : compartments) {
            list.replaceAll(stack -> ItemStack.f_41583_);
        }
    }
}
