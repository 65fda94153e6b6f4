// Stand-in for Minecraft's SingletonArgumentInfo: info for an argument type with no settings.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class SingletonArgumentInfo<A extends ArgumentType<?>> implements ArgumentTypeInfo<A, SingletonArgumentInfo<A>> {
    private final Supplier<A> constructor;

    private SingletonArgumentInfo(Supplier<A> constructor) {
        this.constructor = constructor;
    }

    public static <T extends ArgumentType<?>> SingletonArgumentInfo<T> m_235451_(Supplier<T> constructor) {
        return new SingletonArgumentInfo<>(constructor);
    }

    public A create() {
        return constructor.get();
    }
}
