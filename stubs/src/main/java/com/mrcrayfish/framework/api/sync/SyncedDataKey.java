// Stand-in for Framework's SyncedDataKey: only what this mod calls.
package com.mrcrayfish.framework.api.sync;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

/** A per-entity value with a default; values live in a map here. */
public class SyncedDataKey<E extends Entity, T> {
    private final T defaultValue;
    private final Map<E, T> values = new WeakHashMap<>();

    public SyncedDataKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getValue(E entity) {
        return values.getOrDefault(entity, defaultValue);
    }

    public void setValue(E entity, T value) {
        values.put(entity, value);
    }
}
