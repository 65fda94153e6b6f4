// Stand-in for Scorched Guns' AmmoContext: only what this mod calls.
package top.ribs.scguns.common;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public record AmmoContext(ItemStack stack, @Nullable Container container) {
    public static final AmmoContext NONE = new AmmoContext(ItemStack.f_41583_, null);
}
