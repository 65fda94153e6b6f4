// Stand-in for the author's Custom Records mod's AbstractSoundEffectButtonBlock: only what this mod calls.
package dalmenex.customrecords.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A button block that plays a sound effect; it clicks with {@code clickOnSound} when it has none. */
public abstract class AbstractSoundEffectButtonBlock extends Block {
    private final SoundEvent clickOnSound;

    protected AbstractSoundEffectButtonBlock(BlockBehaviour.Properties properties, SoundEvent clickOnSound) {
        super(properties);
        this.clickOnSound = clickOnSound;
    }

    public SoundEvent getClickOnSoundEvent() {
        return clickOnSound;
    }
}
