// Stand-in for Iron's Spellbooks' PacketDistributor: only what this mod calls.
package io.redspace.ironsspellbooks.setup;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    /** No real networking: the packet is dropped. */
    public static <MSG> void sendToPlayer(ServerPlayer player, MSG message) {}
}
