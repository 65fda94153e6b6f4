/*
 * A sound-effect action button item for the logout action that sends its sound packet straight to
 * all clients and never presses the button.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlaySoundEffectActionPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PacketDistributor;

public class LogoutSoundEffectActionButtonItem extends SoundEffectActionButtonItem {

    public LogoutSoundEffectActionButtonItem(Block block, Properties properties) {
        super(ActionType.LOGOUT, block, properties);
    }

    /**
     * Builds the packet from the player, the slot reference, the sound, a long taken from the
     * player's level and the global flag, instead of using the superclass path.
     */
    @SuppressWarnings("null")
    @Override
    public void playSoundOnAction(ServerPlayer player, SlotReference slotReference, SoundEvent soundEffect, boolean isGlobal) {
        // build the packet directly and send it to every client
        PlaySoundEffectActionPacket packet = new PlaySoundEffectActionPacket(
                player.m_20148_(), slotReference, ActionType.LOGIN, soundEffect, player.m_9236_().f_46441_.m_188505_(), isGlobal);

        // PacketDistributor.ALL targets every connected client, not only players near the one
        // logging out.
        GTPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), packet);
    }

    /**
     * Left empty, so a logout never presses the button, even when updatePlayer is true.
     */
    @Override
    public void pressButtonOnAction(Player player, SlotReference slotReference, boolean updatePlayer) {
        // do nothing
    }

    @Override
    public boolean isGlobalAction(Player player, SlotReference slotReference) {
        // Every logout action is treated as global.
        return true;
    }
}
