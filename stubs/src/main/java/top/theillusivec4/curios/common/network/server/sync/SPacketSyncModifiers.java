// Stand-in for Curios' SPacketSyncModifiers: only what this mod calls.
package top.theillusivec4.curios.common.network.server.sync;

import java.util.Set;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class SPacketSyncModifiers {
    public final int entityId;
    public final Set<ICurioStacksHandler> updates;

    public SPacketSyncModifiers(int entityId, Set<ICurioStacksHandler> updates) {
        this.entityId = entityId;
        // Curios stores each handler's sync data; this keeps the handlers.
        this.updates = Set.copyOf(updates);
    }
}
