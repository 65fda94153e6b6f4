// Stand-in for Minecraft's Rarity (with Forge's create): only what this mod calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public final class Rarity {
    /**
     * No colour here, unlike the game's built-in rarities.
     */
    public static final Rarity COMMON = new Rarity("common", null);
    public static final Rarity UNCOMMON = new Rarity("uncommon", null);
    public static final Rarity RARE = new Rarity("rare", null);
    public static final Rarity EPIC = new Rarity("epic", null);

    private final String name;
    @Nullable
    private final ChatFormatting color;

    private Rarity(String name, @Nullable ChatFormatting color) {
        this.name = name;
        this.color = color;
    }

    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name, color);
    }

    // the rarity's name, as an enum constant's would read
    @Override
    public String toString() {
        return name.toUpperCase(java.util.Locale.ROOT);
    }
}
