/*
 * Registers six AuraItem actions that reroll an item's content to a random member of a fixed pool:
 * sound effect buttons, masterpiece paintings, ore records, ore record fragments, forbidden tome
 * overload modifiers and fool's gold records. Each action pairs a hasAction test, which AuraItem
 * uses to decide whether a right click is consumed, with an onAction rewrite. AuraItem applies
 * only the first registered action whose test passes, so the call order in init sets priority.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.item.CRItemTags;
import dalmenex.customrecords.item.CustomMusicDiscFragmentItem;
import dalmenex.customrecords.item.CustomMusicDiscItem;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.forbiddentinkers.item.ForbiddenTomeItem;
import dalmenex.forbiddentinkers.recipe.OverloadModifierRecipe;
import dalmenex.gooptech.entity.GTPaintingVariantTags;
import dalmenex.gooptech.sound.GTMusicDiscTracks;
import dalmenex.gooptech.sound.GTSoundEvents;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITagManager;

import slimeknights.tconstruct.library.modifiers.ModifierId;

/** Contains the actions that can be performed by items with the {@link AuraItem}. */
public class AuraActions {
	// Changes sound to a random sound effect
	private static void initSoundEffectActionButton() {
		AuraItem.registerAction(new AuraItem.AuraAction() {
			@Override
			public boolean hasAction(ItemStack stack, Player player) {
				// The item needs either button tag, but a tagged item that is not a
				// SoundEffectButtonItem, or one with no sound effect id yet, still has no action.
				if (!stack.m_204117_(CRItemTags.DYEABLE_SOUND_EFFECT_BUTTONS) && !stack.m_204117_(GTItemTags.SOUND_EFFECT_ACTION_BUTTONS)) return false;
				if (stack.m_41720_() instanceof SoundEffectButtonItem item) {
					if (item.getSoundEffectId(stack) == null) return false;
					return true;
				}
				return false;
			}
			@Override
			public ItemStack onAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof SoundEffectButtonItem item) {
					// An empty pool returns the stack unchanged instead of asking for an index
					// with a bound of zero.
					if (GTSoundEvents.SOUND_EFFECTS.isEmpty()) return stack;
					// The current effect is not excluded, so a reroll can land on the same id and
					// AuraItem then treats the use as no change.
					SoundEvent soundEffect = GTSoundEvents.SOUND_EFFECTS.get(player.m_217043_().m_188503_(GTSoundEvents.SOUND_EFFECTS.size())).get();
					return item.putSoundEffectId(stack, soundEffect.m_11660_());
				} 
				return stack;
			}
		});
	}
	// Changes masterpiece to random masterpiece
	private static void initMasterpieceAura() {
		AuraItem.registerAction(new AuraItem.AuraAction() {
			@Override
			public boolean hasAction(ItemStack stack, Player player) {
				MasterpieceItem item = GTItems.MASTERPIECE.get();
				if (stack.m_41720_() != item) return false;
				// The variant is read with the player's level; a stack with no variant, or one
				// outside the MASTERPIECES tag, is rejected.
				Holder<PaintingVariant> variant = item.getPaintingVariant(stack, player.m_9236_().m_9598_()).orElse(null);
				if (variant == null) return false;
				if (!variant.containsTag(GTPaintingVariantTags.MASTERPIECES)) return false;
				return true;
			}
			@Override
			public ItemStack onAction(ItemStack stack, Player player) {
				MasterpieceItem item = GTItems.MASTERPIECE.get();
				ITagManager<PaintingVariant> tags = ForgeRegistries.PAINTING_VARIANTS.tags();
				// Forge gives null tags for a registry without tag support, in which case the
				// stack is returned unchanged.
				if (tags == null) return stack;
				// The tag contents are collected into a list so a random index can pick one, in
				// the order the tag streams them.
				List<PaintingVariant> variants = tags.getTag(GTPaintingVariantTags.MASTERPIECES).stream().toList();
				if (variants.isEmpty()) return stack;
				PaintingVariant paintingVariant = variants.get(player.m_217043_().m_188503_(variants.size()));
				return item.putPaintingVariantId(stack, ForgeRegistries.PAINTING_VARIANTS.getKey(paintingVariant));
			}
		});
	}
	// Changes ore record to random ore record
	private static void initOreRecordAura() {
		AuraItem.registerAction(new AuraItem.AuraAction() {
			@Override
			public boolean hasAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof CustomMusicDiscItem item) {
					ResourceLocation trackId = item.getMusicTrackId(stack);
					// Only discs already playing an ore record qualify, so other custom discs are
					// left to later actions.
					if (!GTMusicDiscTracks.ORE_RECORDS.contains(trackId)) return false;
					return true;
				}
				return false;
			}
			@Override
			public ItemStack onAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof CustomMusicDiscItem item) {
					if (GTMusicDiscTracks.ORE_RECORDS.isEmpty()) return stack;
					// The set is converted to a list on each call so it can be indexed; with 4 ore
					// records the index is 0 to 3.
					ResourceLocation trackId = GTMusicDiscTracks.ORE_RECORDS.stream().toList().get(player.m_217043_().m_188503_(GTMusicDiscTracks.ORE_RECORDS.size()));
					return item.putMusicTrackId(stack, trackId);
				} 
				return stack;
			}
		});
	}
	// Changes ore record fragments to random ore record
	private static void initOreRecordFragmentAura() {
		AuraItem.registerAction(new AuraItem.AuraAction() {
			@Override
			public boolean hasAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof CustomMusicDiscFragmentItem item) {
					ResourceLocation trackId = item.getMusicTrackId(stack);
					if (!GTMusicDiscTracks.ORE_RECORDS.contains(trackId)) return false;
					return true;
				}
				return false;
			}
			@Override
			public ItemStack onAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof CustomMusicDiscFragmentItem item) {
					if (GTMusicDiscTracks.ORE_RECORDS.isEmpty()) return stack;
					ResourceLocation trackId = GTMusicDiscTracks.ORE_RECORDS.stream().toList().get(player.m_217043_().m_188503_(GTMusicDiscTracks.ORE_RECORDS.size()));
					return item.putMusicTrackId(stack, trackId);
				}
				return stack;
			}
			@Override
			public int countToModify(ItemStack stack, Player player) {
				// Fragments are rerolled nine at a time: from a stack of 20, AuraItem rewrites 9
				// and leaves 11 in the slot, while a stack of 5 is rewritten whole.
				return 9;
			}
		});
	}
	// Adds random overload modifier to tome
	private static void initForbiddenTomeAura() {
		AuraItem.registerAction(new AuraItem.AuraAction() {
			@Override
			public boolean hasAction(ItemStack stack, Player player) {
				// Needs at least one overload recipe and a tome whose current modifier matches
				// some recipe's modifierId.
				if (OverloadModifierRecipe.RECIPES.isEmpty()) return false;
				if (!(stack.m_41720_() instanceof ForbiddenTomeItem)) return false;
				ModifierId modifierId = ForbiddenTomeItem.getModifier(stack);
				if (modifierId == null) return false;
				if (OverloadModifierRecipe.RECIPES.stream().noneMatch(recipe -> recipe.modifierId.equals(modifierId))) return false;
				return true;
			}
			@Override
			public ItemStack onAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof ForbiddenTomeItem item) {
					if (OverloadModifierRecipe.RECIPES.isEmpty()) return stack;
					// The pick is over recipes, not distinct modifiers, so a modifier that appears
					// in several recipes is chosen more often.
					ModifierId modifierId = OverloadModifierRecipe.RECIPES.get(player.m_217043_().m_188503_(OverloadModifierRecipe.RECIPES.size())).modifierId;
					// Unlike the other actions, the result is not taken from a put call; the same
					// stack object is returned after addModifier.
					item.addModifier(stack, modifierId);
					return stack;
				} 
				return stack;
			}
		});
	}
	// Changes fool's gold record to random fool's gold record
	private static void initFoolsGoldRecordAura() {
		AuraItem.registerAction(new AuraItem.AuraAction() {
			@Override
			public boolean hasAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof CustomMusicDiscItem item) {
					ResourceLocation trackId = item.getMusicTrackId(stack);
					if (!GTMusicDiscTracks.FOOLS_GOLD_RECORDS.contains(trackId)) return false;
					return true;
				}
				return false;
			}
			@Override
			public ItemStack onAction(ItemStack stack, Player player) {
				if (stack.m_41720_() instanceof CustomMusicDiscItem item) {
					if (GTMusicDiscTracks.FOOLS_GOLD_RECORDS.isEmpty()) return stack;
					ResourceLocation trackId = GTMusicDiscTracks.FOOLS_GOLD_RECORDS.stream().toList().get(player.m_217043_().m_188503_(GTMusicDiscTracks.FOOLS_GOLD_RECORDS.size()));
					return item.putMusicTrackId(stack, trackId);
				} 
				return stack;
			}
		});
	}

	/** Initialize all aura actions. */
	public static void init() {
		initSoundEffectActionButton();
		initMasterpieceAura();
		// Registered before the fool's gold action, so a track in both ORE_RECORDS and
		// FOOLS_GOLD_RECORDS is rerolled from the ore pool.
		initOreRecordAura();
		initOreRecordFragmentAura();
		initForbiddenTomeAura();
		initFoolsGoldRecordAura();
	}
}
