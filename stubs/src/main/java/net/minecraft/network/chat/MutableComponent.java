// Stand-in for Minecraft's MutableComponent: only what this mod calls. Literal text or a translation key with
// arguments, plus a style and appended siblings. With no language loaded, getString gives "key" or "key[arg, ...]".
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    @Nullable
    private final String text;
    @Nullable
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    private MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object[] args) {
        return new MutableComponent(null, key, args);
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    // append
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    // append literal text
    public MutableComponent m_130946_(String string) {
        return m_7220_(Component.m_237113_(string));
    }

    // setStyle
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    // withStyle(UnaryOperator)
    public MutableComponent m_130938_(UnaryOperator<Style> op) {
        return m_6270_(op.apply(style));
    }

    // withStyle(ChatFormatting)
    public MutableComponent m_130940_(ChatFormatting format) {
        return m_6270_(style.m_131140_(format));
    }

    // withStyle(ChatFormatting...)
    public MutableComponent m_130944_(ChatFormatting... formats) {
        for (ChatFormatting format : formats) {
            m_130940_(format);
        }
        return this;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public List<Component> m_7360_() {
        return siblings;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (key == null) {
            sb.append(text);
        } else {
            sb.append(key);
            if (args.length > 0) {
                sb.append(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
                        .collect(Collectors.joining(", ", "[", "]")));
            }
        }
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key, args.clone());
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && java.util.Objects.equals(c.text, text) && java.util.Objects.equals(c.key, key)
                && Arrays.equals(c.args, args) && c.siblings.equals(siblings) && c.style.equals(style);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, key, Arrays.hashCode(args), siblings);
    }
}
