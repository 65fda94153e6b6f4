// Stand-in for Tinkers' Construct's Util: only what this mod calls.
package slimeknights.tconstruct.library.utils;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

public class Util {
    public static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("#.##%");

    public static String makeTranslationKey(String base, ResourceLocation name) {
        return base + "." + name.m_135827_() + "." + name.m_135815_();
    }

    public static MutableComponent makeTranslation(String base, ResourceLocation name) {
        return Component.m_237115_(makeTranslationKey(base, name));
    }

    public static <T> T make(T object, java.util.function.Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }
}
