// Stand-in for Architectury's CompoundEventResult: only what this mod calls.
package dev.architectury.event;

import javax.annotation.Nullable;

/** value null means pass; false/true mean interrupt with that result. */
public class CompoundEventResult<T> {
    @Nullable private final Boolean value;
    @Nullable private final T object;

    private CompoundEventResult(@Nullable Boolean value, @Nullable T object) {
        this.value = value;
        this.object = object;
    }

    public static <T> CompoundEventResult<T> pass() {
        return new CompoundEventResult<>(null, null);
    }

    public static <T> CompoundEventResult<T> interruptFalse(T object) {
        return new CompoundEventResult<>(false, object);
    }

    public boolean isPresent() {
        return value != null;
    }

    @Nullable
    public Boolean value() {
        return value;
    }

    @Nullable
    public T object() {
        return object;
    }
}
