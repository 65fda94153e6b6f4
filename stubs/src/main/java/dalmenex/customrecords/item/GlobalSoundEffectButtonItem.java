// Stand-in for the author's Custom Records mod's GlobalSoundEffectButtonItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.util.slotreference.SlotReference;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** A sound-effect button heard by every player. */
public class GlobalSoundEffectButtonItem extends SoundEffectButtonItem {
    public GlobalSoundEffectButtonItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public boolean isGlobal(Player player, SlotReference slotReference) {
        return true;
    }
}
