// Stand-in for the author's Custom Records mod's SoundEffectButtonBlock: only what this mod calls.
package dalmenex.customrecords.block;

import java.util.Collection;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class SoundEffectButtonBlock extends AbstractSoundEffectButtonBlock {
    /** The face the button is on (all six directions). */
    public static final Property<Direction> FACING = new Property<>("facing") {
        @Override
        public Collection<Direction> m_6908_() {
            return List.of(Direction.values());
        }
    };
    public static final BooleanProperty PRESSED = BooleanProperty.m_61465_("pressed");

    public SoundEffectButtonBlock(BlockBehaviour.Properties properties) {
        super(properties, SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.stone_button.click_on")));
    }
}
