/*
 * A sound effect action button fixed to the DEATH action type. playSoundOnAction sends a
 * PlayDeathSoundEffectActionPacket to all players instead of playing the sound itself. The packet
 * carries the player's m_20148_ value, the slot reference, the sound, a value from the level's
 * f_46441_ source and the isGlobal flag.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlayDeathSoundEffectActionPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PacketDistributor;

public class DeathSoundEffectActionButtonItem extends SoundEffectActionButtonItem {
	public DeathSoundEffectActionButtonItem(Block block, Item.Properties properties) {
		super(ActionType.DEATH, block, properties);
	}

	@Override
	public void playSoundOnAction(ServerPlayer player, SlotReference slotReference, SoundEvent soundEffect, boolean isGlobal) {
		GTPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new PlayDeathSoundEffectActionPacket(
			player.m_20148_(), slotReference, soundEffect, player.m_9236_().f_46441_.m_188505_(), isGlobal));
	}

	/**
	 * Left empty, so this button type does nothing extra when pressed on its action.
	 */
	@Override
	public void pressButtonOnAction(Player player, SlotReference slotReference, boolean updatePlayer) {

	}
}
