// Stand-in for Minecraft's SlotAccess: only what this mod calls.
package net.minecraft.world.entity;

import java.util.function.Supplier;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    SlotAccess f_147290_ = new SlotAccess() {
        public ItemStack m_142196_() { return ItemStack.f_41583_; }
        public boolean m_142104_(ItemStack stack) { return false; }
    };

    ItemStack m_142196_();

    boolean m_142104_(ItemStack stack);

    static SlotAccess of(Supplier<ItemStack> getter, Consumer<ItemStack> setter) {
        return new SlotAccess() {
            public ItemStack m_142196_() { return getter.get(); }
            public boolean m_142104_(ItemStack stack) { setter.accept(stack); return true; }
        };
    }
}
