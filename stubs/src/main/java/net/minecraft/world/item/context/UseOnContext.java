// Stand-in for Minecraft's UseOnContext: only what this mod calls.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Gets position, face and the secondary-use flag from its constructor, where the game reads a
 * block hit result and asks the player.
 */
public class UseOnContext {
    @Nullable
    private final Player player;
    private final InteractionHand hand;
    private final Level level;
    private final ItemStack itemStack;
    private final BlockPos clickedPos;
    private final Direction clickedFace;
    private final boolean secondaryUseActive;

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockPos clickedPos, Direction clickedFace, boolean secondaryUseActive) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.itemStack = itemStack;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
        this.secondaryUseActive = secondaryUseActive;
    }

    public BlockPos m_8083_() {
        return this.clickedPos;
    }

    public Direction m_43719_() {
        return this.clickedFace;
    }

    public ItemStack m_43722_() {
        return this.itemStack;
    }

    @Nullable
    public Player m_43723_() {
        return this.player;
    }

    public InteractionHand m_43724_() {
        return this.hand;
    }

    public Level m_43725_() {
        return this.level;
    }

    public boolean m_7078_() {
        return this.secondaryUseActive;
    }
}
