// Stand-in for FTB Essentials' TeleportEvent: only what this mod calls.
package dev.ftb.mods.ftbessentials.api.event;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.Event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public interface TeleportEvent {
    Event<TeleportEvent> TELEPORT = new Event<>();

    CompoundEventResult<Component> teleport(ServerPlayer player);
}
