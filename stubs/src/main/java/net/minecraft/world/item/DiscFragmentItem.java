// Stand-in for Minecraft's DiscFragmentItem: only what this mod calls.
package net.minecraft.world.item;

/**
 * Adds no tooltip line, unlike the game's fragment.
 */
public class DiscFragmentItem extends Item {
    public DiscFragmentItem(Item.Properties properties) {
        super(properties);
    }
}
