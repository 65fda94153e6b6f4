/*
 * Registers one teleport listener that checks the player's active effects and either lets the
 * teleport pass or interrupts it with a translated message.
 */
package dalmenex.gooptech.compat;

import dalmenex.gooptech.potion.GTEffects;

import dev.architectury.event.CompoundEventResult;
import dev.ftb.mods.ftbessentials.api.event.TeleportEvent;

import net.minecraft.network.chat.Component;

/**
 * This class just disables teleporting unless the portable effect is active.
 */
public final class FTBEssentialsCompat {

    public static void init() {
        TeleportEvent.TELEPORT.register(player -> {
            if (player.m_21023_(GTEffects.PORTABLE.get())) {
                return CompoundEventResult.pass();
            }

            // The translation key is the effect's m_19481_ id with ".message" appended.
            return CompoundEventResult.interruptFalse(Component.m_237115_(GTEffects.PORTABLE.get().m_19481_() + ".message"));
        });
    }

}
