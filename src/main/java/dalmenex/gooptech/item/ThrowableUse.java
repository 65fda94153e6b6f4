package dalmenex.gooptech.item;

import java.util.OptionalInt;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An immutable capture of the options of a throwable ammo stack.
 * 
 * @param item the ammo item type
 * @param count the ammo desired count
 * @param infiniteAmmo if the ammo never depletes
 * @param cooldown the cooldown when the ammo is fetched
 */
public record ThrowableUse(Item item, int count, boolean infiniteAmmo, OptionalInt cooldown) {
    /**
     * @param stack the ammo
     * @return a capture of the ammo
     * @see {@link #item}, {@link #count}, {@link #infiniteAmmo}, and {@link #cooldown}
     */
    public static ThrowableUse capture(ItemStack stack) {
        return new ThrowableUse(stack.m_41720_(), stack.m_41613_(), ItemAttributes.hasInfiniteAmmo(stack), ItemAttributes.getCooldown(stack));
    }

    /**
     * Applies the options to a {@code stack} once its count has dropped below the captured count.
     * Infinite ammo restores the captured count, and a cooldown puts the item on cooldown.
     * 
     * @param stack the ammo to apply to
     * @param user the user of the ammo
     */
    public void apply(ItemStack stack, LivingEntity user) {
        // Runs only when the stack has dropped below the captured count, so an unused stack is
        // left alone.
        if (stack.m_41613_() >= this.count) return;
        // Restores the captured count, not the count of one item, so a stack that lost several
        // items is filled up again.
        if (this.infiniteAmmo) stack.m_41764_(this.count);
        if (this.cooldown.isPresent() && user instanceof Player player) {
            // The cooldown applies to the captured item type, even if the stack has changed to
            // another item.
            player.m_36335_().m_41524_(this.item, this.cooldown.getAsInt());
        }
    }
}
