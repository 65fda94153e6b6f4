// Stand-in for Minecraft's Util: only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public final class Util {
    private Util() {
    }

    // make: runs the initializer on the object and returns it
    public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    // makeDescriptionId: "type.namespace.path" with '/' as '.'
    public static String m_137492_(String type, ResourceLocation id) {
        return type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    // getEpochMillis
    public static long m_137574_() {
        return System.currentTimeMillis();
    }

    // toShuffledList
    public static <T> List<T> m_214661_(Stream<T> stream, RandomSource random) {
        List<T> list = stream.collect(Collectors.toCollection(ArrayList::new));
        for (int i = list.size(); i > 1; i--) {
            list.set(i - 1, list.set(random.m_188503_(i), list.get(i - 1)));
        }
        return list;
    }
}
