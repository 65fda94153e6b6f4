// Stand-in for the author's Custom Records mod's InventoryCallbacksManager: only what this mod calls.
package dalmenex.customrecords.util;

import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Watches player slots and tells each callback once when its slot's item changes or the player leaves. */
public class InventoryCallbacksManager {
    private static final List<Callback> CALLBACKS = new ArrayList<>();

    /** False when the slot cannot be read, so there is nothing to watch. */
    public static boolean addCallback(Callback callback) {
        if (callback.watched == null) return false;
        return CALLBACKS.add(callback);
    }

    /** Run once per server tick. */
    public static void tick(MinecraftServer server) {
        List<Callback> fired = new ArrayList<>();
        CALLBACKS.removeIf(callback -> {
            ServerPlayer player = server.m_6846_().m_11259_(callback.playerId);
            ItemStack now = player == null ? null : callback.slotReference.getStackForPlayer(player).orElse(null);
            if (now != null && now.m_41720_() == callback.watched) return false;
            fired.add(callback);
            return true;
        });
        for (Callback callback : fired) {
            callback.onChange(server.m_6846_().m_11259_(callback.playerId));
        }
    }

    public abstract static class Callback {
        protected final UUID playerId;
        protected final SlotReference slotReference;
        @Nullable
        private final Item watched;

        public Callback(ServerPlayer player, SlotReference slotReference) {
            this.playerId = player.m_20148_();
            this.slotReference = slotReference;
            this.watched = slotReference.getStackForPlayer(player).map(ItemStack::m_41720_).orElse(null);
        }

        /** The player is null when they are no longer online. */
        public abstract void onChange(@Nullable ServerPlayer player);
    }
}
