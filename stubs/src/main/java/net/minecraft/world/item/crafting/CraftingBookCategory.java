// Stand-in for Minecraft's CraftingBookCategory: only what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.util.StringRepresentable;

public enum CraftingBookCategory implements StringRepresentable {
    BUILDING("building"),
    REDSTONE("redstone"),
    EQUIPMENT("equipment"),
    MISC("misc");

    public static final StringRepresentable.EnumCodec<CraftingBookCategory> f_244644_ = StringRepresentable.m_216439_(CraftingBookCategory::values);

    private final String name;

    CraftingBookCategory(String name) {
        this.name = name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
