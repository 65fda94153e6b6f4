// Stand-in for Scorched Guns' C2SMessageSwapAmmo: only what this mod calls.
package top.ribs.scguns.network.message;

import java.util.function.Predicate;

import com.mrcrayfish.framework.api.network.MessageContext;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import top.ribs.scguns.item.GunItem;

public class C2SMessageSwapAmmo {
    /**
     * Server side of the swap-ammo key: the held gun's magazine is emptied so that it reloads with
     * the newly chosen ammo. The third lambda here compiles to lambda$handle$2(MessageContext).
     */
    public static void handle(C2SMessageSwapAmmo message, MessageContext context) {
        Predicate<ServerPlayer> present = player -> player != null;
        Predicate<ItemStack> isGun = stack -> stack.m_41720_() instanceof GunItem;
        Runnable swap = () -> {
            ItemStack heldItem = context.getPlayer().m_21205_();
            heldItem.m_41784_().m_128405_("AmmoCount", 0);
        };
        if (present.test(context.getPlayer()) && isGun.test(context.getPlayer().m_21205_())) {
            swap.run();
        }
    }
}
