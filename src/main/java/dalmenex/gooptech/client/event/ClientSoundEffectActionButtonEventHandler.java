/*
 * Once per client tick, checks the sound-effect key mapping and, when m_90859_ reports true, runs
 * the sound effect button action for the local player as a key press.
 */
package dalmenex.gooptech.client.event;

import dalmenex.gooptech.client.util.GTKeyMappings;
import dalmenex.gooptech.item.SoundEffectActionButtonItem;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientSoundEffectActionButtonEventHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire at both start and end, so filtering to END runs the check once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = Minecraft.m_91087_().f_91074_;
        // There is no local player outside a world, so nothing runs then.
        if (player == null) return;

        if (GTKeyMappings.PLAY_SOUND_EFFECT_BUTTON.m_90859_()) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.KEY_PRESS);
        }
    }
}
