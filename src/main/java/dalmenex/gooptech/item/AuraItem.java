package dalmenex.gooptech.item;

import dalmenex.gooptech.sound.GTSoundEvents;

import java.util.ArrayList;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Item that on right click on a slot with an item with an action will change that items properties. */
public class AuraItem extends DescriptionItem {
	/** Contains the actions that {@link AuraItem} can perform. */
	public interface AuraAction {
		/**
		 * Checks if an action can be done to the stack.
		 * @param stack The stack to check.
		 * @param player The player holding this item.
		 * @return If the {@link #onAction(ItemStack, Player)} can be done to the stack.
		 */
		boolean hasAction(ItemStack stack, Player player);
		/**
		 * Runs the action on the stack.
		 * @param stack The stack to modify.
		 * @param player The player holding this item.
		 * @return The stack with the action applied to it.
		 */
		ItemStack onAction(ItemStack stack, Player player);
		/**
		 * The number of items in the stack that this action should apply to.
		 * Set to 1 to only apply it to one item from the stack.
		 * <p>
		 * Defaults to 1.
		 * @param stack The stack to check.
		 * @param player The player holding this item.
		 * @return The max number of items to apply this action to.
		 */
		default int countToModify(ItemStack stack, Player player) { return 1; }
	}

	/** The list of actions that {@link AuraItem} can perform. */
	private static final ArrayList<AuraAction> AURA_ACTIONS = new ArrayList<>();

	/**
	 * Creates a {@link AuraItem} instance with the specified properties.
	 * @param properties The properties to apply.
	 */
	public AuraItem(Item.Properties properties) {
		super(properties);
	}

	/** Runs the action if one can be performed. */
	@Override
	public boolean m_142207_(ItemStack stack, Slot slot, ClickAction clickAction, Player player) {
		// Handles only right clicks on a non-empty slot the player may take from, holding a stack
		// some action accepts.
		if (clickAction != ClickAction.SECONDARY || slot.m_7993_().m_41619_() || !slot.m_150651_(player) || !hasAuraAction(slot.m_7993_(), player)) return false;
		// The server applies the change and uses up one aura unless the player has instant build.
		if (!player.m_9236_().m_5776_()) {
			useAura(slot, player);
			if (!player.m_150110_().f_35937_) stack.m_41774_(1);
		} else {
			// The client only plays the sound, except in the creative picker menu where it also
			// applies the change itself.
			if (player.f_36096_ instanceof CreativeModeInventoryScreen.ItemPickerMenu) useAura(slot, player);
			player.m_9236_().m_6269_(player, player, GTSoundEvents.ITEM_AURA_TRANSFORM.get(), SoundSource.PLAYERS, 1f, 1f);
		}
		return true;
	}

	/** Uses the aura on the stack in the slot. */
	public void useAura(Slot slot, Player player) {
		// Stops after the first matching action, so an earlier action hides later ones for the
		// same stack.
		for (AuraAction action : AURA_ACTIONS) {
			ItemStack stack = slot.m_7993_();
			if (action.hasAction(stack, player)) {
				// Limited by the stack size; a stack of 3 with a count of 9 changes all 3.
				int toModify = Math.min(stack.m_41613_(), action.countToModify(stack, player));
				ItemStack copy = action.onAction(stack.m_255036_(toModify), player);
				// If the copy still matches the original, nothing changed and the slot is left
				// alone.
				if (ItemStack.m_150942_(stack, copy)) return; // Value did not change
				// Only part of the stack changed: the changed items are split off into the
				// inventory, or dropped if it is full.
				if (stack.m_41613_() > toModify) {
					stack.m_41774_(toModify);
					if (!player.m_150109_().m_36054_(copy)) player.m_36176_(copy, false);
				} else {
					slot.m_5852_(copy);
				}
				// Marks the slot as changed so the menu syncs the new contents.
				slot.m_6654_();
				return;
			}
		}
	}

	/** Checks if the stack has a usable action for this aura. */
	public static boolean hasAuraAction(ItemStack stack, Player player) {
		return AURA_ACTIONS.stream().anyMatch(action -> action.hasAction(stack, player));
	}

	/** Register an action that {@link AuraItem}s can perform. */
	public static void registerAction(AuraAction action) {
		AURA_ACTIONS.add(action);
	}
}
