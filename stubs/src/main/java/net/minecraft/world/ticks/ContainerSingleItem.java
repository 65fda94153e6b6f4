// Stand-in for Minecraft's ContainerSingleItem: only what this mod calls.
package net.minecraft.world.ticks;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface ContainerSingleItem extends Container {
    @Override
    default int m_6643_() {
        return 1;
    }

    @Override
    default boolean m_7983_() {
        return this.m_272036_().m_41619_();
    }

    @Override
    default void m_6211_() {
        this.m_272108_();
    }

    @Override
    default ItemStack m_8016_(int index) {
        return this.m_7407_(index, this.m_6893_());
    }

    default ItemStack m_272036_() {
        return this.m_8020_(0);
    }

    default ItemStack m_272108_() {
        return this.m_8016_(0);
    }

    default void m_272287_(ItemStack stack) {
        this.m_6836_(0, stack);
    }
}
