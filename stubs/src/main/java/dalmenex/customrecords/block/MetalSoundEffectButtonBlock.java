// Stand-in for the author's Custom Records mod's MetalSoundEffectButtonBlock: only what this mod calls.
package dalmenex.customrecords.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MetalSoundEffectButtonBlock extends AbstractSoundEffectButtonBlock {
    public MetalSoundEffectButtonBlock(BlockBehaviour.Properties properties) {
        super(properties, SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.metal_pressure_plate.click_on")));
    }
}
