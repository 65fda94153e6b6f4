/*
 * A sound-effect action button item for the login action that reports every such action as global.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.util.slotreference.SlotReference;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public class LoginSoundEffectActionButtonItem extends SoundEffectActionButtonItem {

    public LoginSoundEffectActionButtonItem(Block block, Properties properties) {
        super(ActionType.LOGIN, block, properties);
    }

    @Override
    public boolean isGlobalAction(Player player, SlotReference slotReference) {
        // Returns true whatever the player or slot.
        return true;
    }
}
