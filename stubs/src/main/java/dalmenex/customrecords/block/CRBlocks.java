// Stand-in for the author's Custom Records mod's CRBlocks: only what this mod calls.
package dalmenex.customrecords.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CRBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "customrecords");

    public static final RegistryObject<Block> WHITE_SOUND_EFFECT_BUTTON = button("white");
    public static final RegistryObject<Block> ORANGE_SOUND_EFFECT_BUTTON = button("orange");
    public static final RegistryObject<Block> MAGENTA_SOUND_EFFECT_BUTTON = button("magenta");
    public static final RegistryObject<Block> LIGHT_BLUE_SOUND_EFFECT_BUTTON = button("light_blue");
    public static final RegistryObject<Block> YELLOW_SOUND_EFFECT_BUTTON = button("yellow");
    public static final RegistryObject<Block> LIME_SOUND_EFFECT_BUTTON = button("lime");
    public static final RegistryObject<Block> PINK_SOUND_EFFECT_BUTTON = button("pink");
    public static final RegistryObject<Block> GRAY_SOUND_EFFECT_BUTTON = button("gray");
    public static final RegistryObject<Block> LIGHT_GRAY_SOUND_EFFECT_BUTTON = button("light_gray");
    public static final RegistryObject<Block> CYAN_SOUND_EFFECT_BUTTON = button("cyan");
    public static final RegistryObject<Block> PURPLE_SOUND_EFFECT_BUTTON = button("purple");
    public static final RegistryObject<Block> BLUE_SOUND_EFFECT_BUTTON = button("blue");
    public static final RegistryObject<Block> BROWN_SOUND_EFFECT_BUTTON = button("brown");
    public static final RegistryObject<Block> GREEN_SOUND_EFFECT_BUTTON = button("green");
    public static final RegistryObject<Block> RED_SOUND_EFFECT_BUTTON = button("red");
    public static final RegistryObject<Block> BLACK_SOUND_EFFECT_BUTTON = button("black");
    public static final RegistryObject<Block> GLOBAL_SOUND_EFFECT_BUTTON = BLOCKS.register("global_sound_effect_button",
            () -> new MetalSoundEffectButtonBlock(BlockBehaviour.Properties.m_284310_()));

    private static RegistryObject<Block> button(String colour) {
        return BLOCKS.register(colour + "_sound_effect_button", () -> new SoundEffectButtonBlock(BlockBehaviour.Properties.m_284310_()));
    }
}
