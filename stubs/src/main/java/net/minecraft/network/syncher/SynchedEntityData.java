// Stand-in for Minecraft's SynchedEntityData: only what this mod calls. A map of entity data values by accessor id;
// no syncing.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    // defineId: ids are unique across all entity classes, so they never clash
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
        // Ignores the class; Minecraft numbers ids per class hierarchy and rejects ids above 254.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    // define
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (values.containsKey(accessor.id())) {
            throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
        }
        values.put(accessor.id(), value);
    }

    // get
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) {
            throw new IllegalArgumentException("Unknown data id " + accessor.id() + " for " + entity);
        }
        return (T) values.get(accessor.id());
    }

    // set
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        m_135370_(accessor);
        values.put(accessor.id(), value);
    }
}
