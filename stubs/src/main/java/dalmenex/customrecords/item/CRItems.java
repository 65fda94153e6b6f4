// Stand-in for the author's Custom Records mod's CRItems: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.block.CRBlocks;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CRItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "customrecords");

    public static final RegistryObject<Item> WHITE_SOUND_EFFECT_BUTTON = button("white", CRBlocks.WHITE_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> ORANGE_SOUND_EFFECT_BUTTON = button("orange", CRBlocks.ORANGE_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> MAGENTA_SOUND_EFFECT_BUTTON = button("magenta", CRBlocks.MAGENTA_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> LIGHT_BLUE_SOUND_EFFECT_BUTTON = button("light_blue", CRBlocks.LIGHT_BLUE_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> YELLOW_SOUND_EFFECT_BUTTON = button("yellow", CRBlocks.YELLOW_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> LIME_SOUND_EFFECT_BUTTON = button("lime", CRBlocks.LIME_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> PINK_SOUND_EFFECT_BUTTON = button("pink", CRBlocks.PINK_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> GRAY_SOUND_EFFECT_BUTTON = button("gray", CRBlocks.GRAY_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> LIGHT_GRAY_SOUND_EFFECT_BUTTON = button("light_gray", CRBlocks.LIGHT_GRAY_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> CYAN_SOUND_EFFECT_BUTTON = button("cyan", CRBlocks.CYAN_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> PURPLE_SOUND_EFFECT_BUTTON = button("purple", CRBlocks.PURPLE_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> BLUE_SOUND_EFFECT_BUTTON = button("blue", CRBlocks.BLUE_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> BROWN_SOUND_EFFECT_BUTTON = button("brown", CRBlocks.BROWN_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> GREEN_SOUND_EFFECT_BUTTON = button("green", CRBlocks.GREEN_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> RED_SOUND_EFFECT_BUTTON = button("red", CRBlocks.RED_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> BLACK_SOUND_EFFECT_BUTTON = button("black", CRBlocks.BLACK_SOUND_EFFECT_BUTTON);
    public static final RegistryObject<Item> GLOBAL_SOUND_EFFECT_BUTTON = ITEMS.register("global_sound_effect_button",
            () -> new GlobalSoundEffectButtonItem(CRBlocks.GLOBAL_SOUND_EFFECT_BUTTON.get(), new Item.Properties()));

    public static final RegistryObject<CustomMusicDiscItem> CUSTOM_MUSIC_DISC = ITEMS.register("custom_music_disc",
            () -> new CustomMusicDiscItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<CustomMusicDiscFragmentItem> CUSTOM_MUSIC_DISC_FRAGMENT = ITEMS.register("custom_music_disc_fragment",
            () -> new CustomMusicDiscFragmentItem(new Item.Properties()));
    public static final RegistryObject<GoldenRecordItem> GOLDEN_RECORD = ITEMS.register("golden_record",
            () -> new GoldenRecordItem(new Item.Properties().m_41487_(1), "golden_record"));
    public static final RegistryObject<GoldenRecordItem> SILVER_RECORD = ITEMS.register("silver_record",
            () -> new GoldenRecordItem(new Item.Properties().m_41487_(1), "silver_record"));
    public static final RegistryObject<Item> BLANK_SILVER_RECORD = ITEMS.register("blank_silver_record",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOUND_BOARD = ITEMS.register("sound_board",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GLOBAL_SOUND_BOARD = ITEMS.register("global_sound_board",
            () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> PORTABLE_JUKEBOX = ITEMS.register("portable_jukebox",
            () -> new PortableJukeboxItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> PORTABLE_ENDER_JUKEBOX = ITEMS.register("portable_ender_jukebox",
            () -> new PortableEnderJukeboxItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> PORTABLE_GLOBAL_JUKEBOX = ITEMS.register("portable_global_jukebox",
            () -> new PortableJukeboxItem(new Item.Properties().m_41487_(1)));

    private static RegistryObject<Item> button(String colour, RegistryObject<Block> block) {
        return ITEMS.register(colour + "_sound_effect_button", () -> new SoundEffectButtonItem(block.get(), new Item.Properties()));
    }
}
