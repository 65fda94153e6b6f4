// Stand-in for Forge's LazyOptional: a value that may be absent, read through a supplier.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

public final class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    @Nullable
    private final Supplier<T> supplier;

    private LazyOptional(@Nullable Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @Nullable
    private T value() {
        // The supplier is called again on every read, while Forge's LazyOptional resolves it once
        // and keeps the result.
        return supplier == null ? null : supplier.get();
    }

    public boolean isPresent() {
        return value() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T value = value();
        if (value != null) consumer.accept(value);
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        T value = value();
        if (value == null) return empty();
        U mapped = mapper.apply(value);
        return mapped == null ? empty() : of(() -> mapped);
    }

    public T orElse(T other) {
        T value = value();
        return value != null ? value : other;
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(value());
    }
}
