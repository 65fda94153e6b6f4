// Stand-in for Architectury's Event: only what this mod calls.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;

/** Keeps the registered listeners in order. */
public class Event<T> {
    /**
     * Listeners are only stored here, whereas Architectury's Event also runs them through
     * invoker().
     */
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public List<T> getListeners() {
        return listeners;
    }
}
