// Stand-in for Minecraft's Container: only what this mod calls.
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container extends Clearable {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int index);

    ItemStack m_7407_(int index, int count);

    ItemStack m_8016_(int index);

    void m_6836_(int index, ItemStack stack);

    default int m_6893_() {
        return 64;
    }

    void m_6596_();

    boolean m_6542_(Player player);

    default boolean m_7013_(int index, ItemStack stack) {
        return true;
    }

    default boolean m_271862_(Container target, int index, ItemStack stack) {
        return true;
    }

    default boolean m_216874_(Predicate<ItemStack> predicate) {
        for (int i = 0; i < this.m_6643_(); i++) {
            if (predicate.test(this.m_8020_(i))) return true;
        }
        return false;
    }

    static boolean m_272074_(BlockEntity blockEntity, Player player) {
        // Ignores the player; the game's check also needs the player within reach, eight blocks by
        // default.
        return blockEntity.m_58904_() != null && blockEntity.m_58904_().m_7702_(blockEntity.m_58899_()) == blockEntity;
    }
}
