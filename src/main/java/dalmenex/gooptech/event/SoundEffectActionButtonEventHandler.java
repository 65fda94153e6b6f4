/*
 * Turns server-side game events into SoundEffectActionButtonItem action types and hands each to
 * runAction together with the ServerPlayer involved. Every handler first checks that the entity is
 * a ServerPlayer, so entities of any other type never trigger an action. Deaths can yield DEATH
 * and KILL. Falls from either Forge fall event yield LONG_FALL only when the distance exceeds
 * FALL_DISTANCE. CONSUME depends on two vanilla game event constants. RANDOM comes from a per-tick
 * random roll bounded by RANDOM_SOUND_CHANCE.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.item.SoundEffectActionButtonItem;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.VanillaGameEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerFlyableFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Runs sound effect action button events
@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SoundEffectActionButtonEventHandler {
    /** Distance to allow for a fall to be considered a long fall */
    public static final float FALL_DISTANCE = 3.0f;
    /** The inverse chance (per tick) of running the random action */
    public static final int RANDOM_SOUND_CHANCE = 6000;

    /** Handles {@link SoundEffectActionButtonItem.ActionType#DEATH} and {@link SoundEffectActionButtonItem.ActionType#KILL} */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // The dying entity gets DEATH if it is a server player.
        if (event.getEntity() instanceof ServerPlayer player) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.DEATH);
        }
        // This check is independent of the one above, so a single death can fire DEATH for the
        // victim and KILL for the player found through the damage source's m_7639_.
        if (event.getSource().m_7639_() instanceof ServerPlayer player) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.KILL);
        }
    }

    /** Handles {@link SoundEffectActionButtonItem.ActionType#LOGIN} */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer instances fire LOGIN.
        if (event.getEntity() instanceof ServerPlayer player) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.LOGIN);
        }
    }

    /** Handles {@link SoundEffectActionButtonItem.ActionType#LOGOUT} */
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Only ServerPlayer instances fire LOGOUT.
        if (event.getEntity() instanceof ServerPlayer player) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.LOGOUT);
        }
    }

    /** Handles {@link SoundEffectActionButtonItem.ActionType#LONG_FALL} */
    @SubscribeEvent(receiveCanceled = true)
    public static void onLivingFall(LivingFallEvent event) {
        // receiveCanceled on the annotation means this still runs when another handler cancelled
        // the fall. The comparison is strict, so a fall of exactly 3.0 does not count.
        if (event.getEntity() instanceof ServerPlayer player && event.getDistance() > FALL_DISTANCE) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.LONG_FALL);
        }
    }

    /** Handles {@link SoundEffectActionButtonItem.ActionType#LONG_FALL} */
    @SubscribeEvent
    public static void onPlayerFlyableFall(PlayerFlyableFallEvent event) {
        // Forge fires this event for players who can fly, where the regular fall event does not
        // cover them. The same threshold applies, so both paths produce LONG_FALL.
        if (event.getEntity() instanceof ServerPlayer player && event.getDistance() > FALL_DISTANCE) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.LONG_FALL);
        }
    }

    /** Handles {@link SoundEffectActionButtonItem.ActionType#CONSUME} */
    @SubscribeEvent
    public static void onEat(VanillaGameEvent event) {
        // CONSUME fires only when the context's f_223711_ entity is a server player and the
        // vanilla event is one of the two listed GameEvent constants.
        if (event.getContext().f_223711_() instanceof ServerPlayer player &&
                (event.getVanillaEvent() == GameEvent.f_157806_ || event.getVanillaEvent() == GameEvent.f_223704_)) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.CONSUME);
        }
    }

    /** Handles {@link SoundEffectActionButtonItem.ActionType#RANDOM} */
    @SubscribeEvent
    public static void onRandom(TickEvent.PlayerTickEvent event) {
        // Rolling only in the START phase means one roll per tick instead of one per phase. The
        // action runs when the bounded draw from the player's random source is zero.
        if (event.phase == TickEvent.Phase.START &&
                event.player instanceof ServerPlayer player &&
                event.player.m_217043_().m_188503_(RANDOM_SOUND_CHANCE) == 0) {
            SoundEffectActionButtonItem.runAction(player, SoundEffectActionButtonItem.ActionType.RANDOM);
        }
    }
}
