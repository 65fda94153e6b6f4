/*
 * Generates the blockstate, block-model and item-model JSON for the gooptech namespace during data
 * generation. The base provider calls registerStatesAndModels, which takes each block from
 * GTBlocks and hands it to one of four helpers. cubeAll builds single-texture cubes, and fluid
 * builds particle-only models. bricks turns a block, stair, slab and wall into a family that
 * shares one texture, and soundEffectButton builds a twelve-variant directional button with an
 * item override. Four parent models are created once and passed to every button call. Every helper
 * writes through the models(), itemModels() and variant builders inherited from
 * BlockStateProvider.
 */
package dalmenex.gooptech.datagen.models;

import dalmenex.customrecords.block.SoundEffectButtonBlock;
import dalmenex.customrecords.client.render.CRItemModelOverrides;
import dalmenex.customrecords.util.CRUtil;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

import static dalmenex.gooptech.block.GTBlocks.*;

/**
 * Inherits all file writing and model tracking from BlockStateProvider, and only declares which
 * states and models exist.
 */
public class GTBlockStateProvider extends BlockStateProvider {

	/**
	 * The fixed mod id "gooptech" becomes the namespace for every generated file and for any model
	 * name given without a namespace.
	 */
	public GTBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
		super(output, "gooptech", exFileHelper);
	}

	/**
	 * Runs once per data-generation run. Each block should appear in exactly one helper call,
	 * because each helper writes both the blockstate and the item model for its blocks.
	 */
	@Override
	protected void registerStatesAndModels() {

		// Decraftables ======================================================

		// Metals and Stonelike Blocks
		simpleBlockWithItem(VALOR_BLOCK.get(), cubeAll(Objects.requireNonNull(VALOR_BLOCK.getId())));
		// Uses simpleBlock rather than simpleBlockWithItem, so the molten block gets a blockstate
		// and a particle-only model but no item model.
		simpleBlock(MOLTEN_VALOR.get(), fluid(Objects.requireNonNull(MOLTEN_VALOR.getId())));
		// Each call covers a whole family. bricks looks up all four registry keys, so an
		// unregistered block in any slot stops generation with a NullPointerException.
		bricks(	BRETANIUM_BRICKS.get(), BRETANIUM_BRICK_STAIRS.get(), BRETANIUM_BRICK_SLAB.get(), BRETANIUM_BRICK_WALL.get());
		bricks(	CRUBIDIUM_BRICKS.get(), CRUBIDIUM_BRICK_STAIRS.get(), CRUBIDIUM_BRICK_SLAB.get(), CRUBIDIUM_BRICK_WALL.get());
		bricks(	DAVITHIUM_BRICKS.get(), DAVITHIUM_BRICK_STAIRS.get(), DAVITHIUM_BRICK_SLAB.get(), DAVITHIUM_BRICK_WALL.get());
		bricks(	DEANODYMIUM_BRICKS.get(), DEANODYMIUM_BRICK_STAIRS.get(), DEANODYMIUM_BRICK_SLAB.get(), DEANODYMIUM_BRICK_WALL.get());
		bricks(	DERSEL_BRICKS.get(), DERSEL_BRICK_STAIRS.get(), DERSEL_BRICK_SLAB.get(), DERSEL_BRICK_WALL.get());
		bricks(	EILUMINUM_BRICKS.get(), EILUMINUM_BRICK_STAIRS.get(), EILUMINUM_BRICK_SLAB.get(), EILUMINUM_BRICK_WALL.get());
		bricks(	ELLURIUM_BRICKS.get(), ELLURIUM_BRICK_STAIRS.get(), ELLURIUM_BRICK_SLAB.get(), ELLURIUM_BRICK_WALL.get());
		bricks(	ERIDIUM_BRICKS.get(), ERIDIUM_BRICK_STAIRS.get(), ERIDIUM_BRICK_SLAB.get(), ERIDIUM_BRICK_WALL.get());
		bricks(	ETHALLIUM_BRICKS.get(), ETHALLIUM_BRICK_STAIRS.get(), ETHALLIUM_BRICK_SLAB.get(), ETHALLIUM_BRICK_WALL.get());
		bricks(	EVANADIUM_BRICKS.get(), EVANADIUM_BRICK_STAIRS.get(), EVANADIUM_BRICK_SLAB.get(), EVANADIUM_BRICK_WALL.get());
		bricks(	HANTHANUM_BRICKS.get(), HANTHANUM_BRICK_STAIRS.get(), HANTHANUM_BRICK_SLAB.get(), HANTHANUM_BRICK_WALL.get());
		bricks(	HARRISTEEL_BRICKS.get(), HARRISTEEL_BRICK_STAIRS.get(), HARRISTEEL_BRICK_SLAB.get(), HARRISTEEL_BRICK_WALL.get());
		bricks(	HAYDEN_BRICKS.get(), HAYDEN_BRICK_STAIRS.get(), HAYDEN_BRICK_SLAB.get(), HAYDEN_BRICK_WALL.get());
		bricks(	JAVSMIUM_BRICKS.get(), JAVSMIUM_BRICK_STAIRS.get(), JAVSMIUM_BRICK_SLAB.get(), JAVSMIUM_BRICK_WALL.get());
		bricks(	JOEDIUM_BRICKS.get(), JOEDIUM_BRICK_STAIRS.get(), JOEDIUM_BRICK_SLAB.get(), JOEDIUM_BRICK_WALL.get());
		bricks(	JUNGSTEN_BRICKS.get(), JUNGSTEN_BRICK_STAIRS.get(), JUNGSTEN_BRICK_SLAB.get(), JUNGSTEN_BRICK_WALL.get());
		bricks(	LOGALLIUM_BRICKS.get(), LOGALLIUM_BRICK_STAIRS.get(), LOGALLIUM_BRICK_SLAB.get(), LOGALLIUM_BRICK_WALL.get());
		bricks(	LUINDIUM_BRICKS.get(), LUINDIUM_BRICK_STAIRS.get(), LUINDIUM_BRICK_SLAB.get(), LUINDIUM_BRICK_WALL.get());
		bricks(	MAGGSNESIUM_BRICKS.get(), MAGGSNESIUM_BRICK_STAIRS.get(), MAGGSNESIUM_BRICK_SLAB.get(), MAGGSNESIUM_BRICK_WALL.get());
		bricks(	RYRON_BRICKS.get(), RYRON_BRICK_STAIRS.get(), RYRON_BRICK_SLAB.get(), RYRON_BRICK_WALL.get());
		bricks(	COLEBALT_BRICKS.get(), COLEBALT_BRICK_STAIRS.get(), COLEBALT_BRICK_SLAB.get(), COLEBALT_BRICK_WALL.get());

		// Gadget Blocks =====================================================

		// Sound Effect Action Buttons
		ModelFile soundEffectButtonBase = new ModelFile.UncheckedModelFile(CRUtil.location("block/sound_effect_button_base"));
		// These four parents are located through CRUtil.location, not the gooptech namespace.
		// UncheckedModelFile skips the existence check, so a wrong path is not caught here and
		// only shows up as a missing model in game.
		ModelFile soundEffectButtonPressedBase = new ModelFile.UncheckedModelFile(CRUtil.location("block/sound_effect_button_pressed_base"));
		ModelFile soundEffectButtonInventoryBase = new ModelFile.UncheckedModelFile(CRUtil.location("block/sound_effect_button_inventory_base"));
		ModelFile soundEffectButtonInventoryPressedBase = new ModelFile.UncheckedModelFile(CRUtil.location("block/sound_effect_button_inventory_pressed_base"));
		// Every button reuses the same four parents. The id must be the block's own registry id,
		// because it names the button's models and its texture.
		soundEffectButton(KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(KEY_PRESS_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(DEATH_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(DEATH_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(KILL_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(KILL_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(CONSUME_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(CONSUME_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(LONG_FALL_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(LONG_FALL_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(LOGIN_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(LOGIN_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(LOGOUT_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(LOGOUT_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);
		soundEffectButton(RANDOM_SOUND_EFFECT_ACTION_BUTTON.get(), Objects.requireNonNull(RANDOM_SOUND_EFFECT_ACTION_BUTTON.getId()), soundEffectButtonBase, soundEffectButtonPressedBase, soundEffectButtonInventoryBase, soundEffectButtonInventoryPressedBase);

		// Global Jukebox
		simpleBlockWithItem(GLOBAL_JUKEBOX.get(), models().cubeTop(
			Objects.requireNonNull(GLOBAL_JUKEBOX.getId()).m_135815_(),
			blockTexture(GLOBAL_JUKEBOX.get()).m_266382_("_side"),
			blockTexture(GLOBAL_JUKEBOX.get()).m_266382_("_top")
		));
	}

	// Texture functions

	/**
	 * Creates a model for a simple cube with one texture.
	 * Texture location is assumed to be the same as the id.
	 * @param id The id of the block.
	 * @return The built model.
	 */
	public BlockModelBuilder cubeAll(ResourceLocation id) {
		// The model is named from the id's m_135815_ value, and the texture comes from m_246208_
		// with "block/", so the cube needs no separate texture argument.
		return models().cubeAll(id.m_135815_(), id.m_246208_("block/"));
	}

	/**
	 * Creates default bricks blockstate.
	 * Assumes textures location is the same as the id.
	 *  <ul>
	 *      <li>{id}_bricks</li>
	 *      <li>{id}_brick_stairs</li>
	 *      <li>{id}_brick_slab</li>
	 *      <li>{id}_brick_wall</li>
	 *  </ul>
	 * @param bricks The bricks block.
	 * @param stair The bricks stairs block.
	 * @param slab The bricks slab block.
	 * @param wall The bricks wall block.
	 */
	public void bricks(Block bricks, StairBlock stair, SlabBlock slab, WallBlock wall) {
		// requireNonNull fails fast with a NullPointerException when getKey yields null, which
		// happens when the block is unregistered. Without it, a null would surface later inside
		// the builders.
		ResourceLocation bricksId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(bricks));
		ResourceLocation stairId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(stair));
		ResourceLocation slabId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(slab));
		ResourceLocation wallId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(wall));

		// Only the bricks id sets the texture, so the stairs, slab and wall all draw the bricks
		// texture and need no textures of their own.
		ResourceLocation texture = bricksId.m_246208_("block/");

		// Cube All for Bricks
		simpleBlockWithItem(bricks, cubeAll(bricksId));

		// stairsBlock generates the stair models under the stair's name, and getExistingFile then
		// looks that model up for the item. The lookup passes only because the model was generated
		// first in this run, so swapping these two lines would fail the existence check.
		stairsBlock(stair, texture);
		simpleBlockItem(stair, models().getExistingFile(stairId));
		// The bricks location is passed both as the double-slab model and as the texture, so a
		// double slab points at the bricks block. As with the stairs, the item lookup must come
		// after slabBlock has generated the model.
		slabBlock(slab, texture, texture);
		simpleBlockItem(slab, models().getExistingFile(slabId));
		// The wall's blockstate models do not suit an item, so a separate wall inventory model is
		// built, named after the wall id, and used as the item's parent.
		wallBlock(wall, texture);
		simpleBlockItem(wall, models().wallInventory(wallId.m_135815_(), texture));
	}

	/**
	 * Creates a blockstate (plus item model) for a sound effect button.
	 * All models use "texture" as the texture reference.
	 *
	 * @param block The block.
	 * @param id The id of the block.
	 * @param base The base model for the button. Will be transformed for direction.
	 * @param pressedBase The base model for the pressed button. Will be transformed for direction.
	 * @param inventoryBase The inventory model for button.
	 * @param inventoryPressedBase The inventory model for the pressed button.
	 */
	public void soundEffectButton(Block block, ResourceLocation id, ModelFile base, ModelFile pressedBase, ModelFile inventoryBase, ModelFile inventoryPressedBase) {
		// All four models bind the "texture" slot to one block texture derived from the id. The
		// parents must use #texture for it to apply. The models are named from the id with no
		// suffix, then "_pressed", "_inventory" and "_inventory_pressed".
		ModelFile model = models().getBuilder(id.m_135815_()).parent(base).texture("texture", id.m_246208_("block/"));
		ModelFile modelPressed = models()
			.getBuilder(id.m_266382_("_pressed").m_135815_())
			.parent(pressedBase)
			.texture("texture", id.m_246208_("block/"));
		ModelFile modelInventory = models()
			.getBuilder(id.m_266382_("_inventory").m_135815_())
			.parent(inventoryBase)
			.texture("texture", id.m_246208_("block/"));
		ModelFile modelInventoryPressed = models()
			.getBuilder(id.m_266382_("_inventory_pressed").m_135815_())
			.parent(inventoryPressedBase)
			.texture("texture", id.m_246208_("block/"));

		// The twelve partial states cover every FACING and PRESSED pair. Each ConfiguredModel
		// takes x and y rotation in degrees, with uvlock off. UP uses the model unrotated, and
		// DOWN turns it 180 on x. The side faces tip it 270 on x and then turn it on y: SOUTH 0,
		// WEST 90, NORTH 180 and EAST 270. Pressed states repeat the same rotations, so pressing
		// swaps only the model and never the orientation.
		getVariantBuilder(block)
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.DOWN).with(SoundEffectButtonBlock.PRESSED, false)
			 	.addModels(new ConfiguredModel(model, 180, 0, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.EAST).with(SoundEffectButtonBlock.PRESSED, false)
			 	.addModels(new ConfiguredModel(model, 270, 270, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.NORTH).with(SoundEffectButtonBlock.PRESSED, false)
			 	.addModels(new ConfiguredModel(model, 270, 180, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.SOUTH).with(SoundEffectButtonBlock.PRESSED, false)
			 	.addModels(new ConfiguredModel(model, 270, 0, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.UP).with(SoundEffectButtonBlock.PRESSED, false)
			 	.addModels(new ConfiguredModel(model))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.WEST).with(SoundEffectButtonBlock.PRESSED, false)
			 	.addModels(new ConfiguredModel(model, 270, 90, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.DOWN).with(SoundEffectButtonBlock.PRESSED, true)
				.addModels(new ConfiguredModel(modelPressed, 180, 0, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.EAST).with(SoundEffectButtonBlock.PRESSED, true)
				.addModels(new ConfiguredModel(modelPressed, 270, 270, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.NORTH).with(SoundEffectButtonBlock.PRESSED, true)
				.addModels(new ConfiguredModel(modelPressed, 270, 180, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.SOUTH).with(SoundEffectButtonBlock.PRESSED, true)
				.addModels(new ConfiguredModel(modelPressed, 270, 0, false))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.UP).with(SoundEffectButtonBlock.PRESSED, true)
				.addModels(new ConfiguredModel(modelPressed))
			.partialState().with(SoundEffectButtonBlock.FACING, Direction.WEST).with(SoundEffectButtonBlock.PRESSED, true)
				.addModels(new ConfiguredModel(modelPressed, 270, 90, false));


		// The item model shares the block model's name but lives in the item folder. Its parent is
		// the unpressed inventory model. The override switches to the pressed inventory model once
		// the CRItemModelOverrides.PRESSED property reaches 1, since item overrides match when the
		// property is at least the given value.
		itemModels()
			.getBuilder(id.m_135815_())
			.parent(modelInventory)
			.override()
				.model(modelInventoryPressed)
				.predicate(CRItemModelOverrides.PRESSED, 1)
			.end();
	}

	/**
	 * Creates a model whose particle texture is the block's 'still' texture.
	 * @param id The id of the block.
	 * @return The built model.
	 */
	public BlockModelBuilder fluid(ResourceLocation id) {
		// Sets only the particle slot, with no parent, so the model adds no geometry. It gives the
		// block a particle texture built from the id with the "block/" prefix and the "_still"
		// suffix.
		return models()
			.getBuilder(id.m_135815_())
			.texture("particle", id.m_246208_("block/").m_266382_("_still"));
	}
}
