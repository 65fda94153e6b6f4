// Stand-in for Minecraft's ChatFormatting: only what this mod calls.
package net.minecraft;

import java.util.Locale;
import java.util.regex.Pattern;
import javax.annotation.Nullable;

public enum ChatFormatting {
    BLACK('0', false), DARK_BLUE('1', false), DARK_GREEN('2', false), DARK_AQUA('3', false), DARK_RED('4', false),
    DARK_PURPLE('5', false), GOLD('6', false), GRAY('7', false), DARK_GRAY('8', false), BLUE('9', false),
    GREEN('a', false), AQUA('b', false), RED('c', false), LIGHT_PURPLE('d', false), YELLOW('e', false), WHITE('f', false),
    OBFUSCATED('k', true), BOLD('l', true), STRIKETHROUGH('m', true), UNDERLINE('n', true), ITALIC('o', true), RESET('r', false);

    private static final Pattern CODES = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final char code;
    private final boolean isFormat;

    ChatFormatting(char code, boolean isFormat) {
        this.code = code;
        this.isFormat = isFormat;
    }

    public char getChar() {
        return code;
    }

    // isColor
    public boolean m_126664_() {
        return !isFormat && this != RESET;
    }

    // getName
    public String m_126666_() {
        return name().toLowerCase(Locale.ROOT);
    }

    // stripFormatting
    @Nullable
    public static String m_126649_(@Nullable String text) {
        return text == null ? null : CODES.matcher(text).replaceAll("");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
