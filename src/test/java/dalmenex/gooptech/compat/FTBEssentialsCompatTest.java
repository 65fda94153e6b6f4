/*
 * Boots a dedicated server and calls the one listener on the FTB Essentials teleport event
 * directly, as that mod does before moving a player. A player without the Portable effect gets a
 * result whose value is FALSE and whose object is the Portable message component; a player with
 * the effect gets an empty result with no object, which lets the teleport go on.
 */
package dalmenex.gooptech.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.potion.GTEffects;
import dev.architectury.event.CompoundEventResult;
import dev.ftb.mods.ftbessentials.api.event.TeleportEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** With FTB Essentials loaded, its teleports (/home, /tpa, /back...) need the Portable effect. */
class FTBEssentialsCompatTest {
    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /** What FTB Essentials asks before it moves a player: GoopTech's is the one listener. */
    private static CompoundEventResult<Component> teleport(ServerPlayer player) {
        // Exactly one listener is expected; a second registration would make the first-listener
        // call below miss some of them.
        assertEquals(1, TeleportEvent.TELEPORT.getListeners().size(), "registered once, at construction");
        return TeleportEvent.TELEPORT.getListeners().get(0).teleport(player);
    }

    @Test
    void onlyAPortablePlayerMayTeleport() {
        ServerPlayer stuck = Launcher.join("Homebody", 0, 64, 0);
        ServerPlayer portable = Launcher.join("Wanderer", 0, 64, 0);
        // 6000 ticks is far longer than the test runs, so the effect is still active at both
        // checks.
        portable.m_7292_(new MobEffectInstance(GTEffects.PORTABLE.get(), 6000));

        CompoundEventResult<Component> refused = teleport(stuck);
        // FALSE as the value, with the message component as object, is the form that refuses the
        // teleport.
        assertEquals(Boolean.FALSE, refused.value());
        assertEquals("effect.gooptech.portable.message", ((MutableComponent) refused.object()).getKey());

        // An empty result with a null object lets the teleport go on; the call is made twice to
        // show the answer does not change.
        assertFalse(teleport(portable).isPresent());
        assertNull(teleport(portable).object());
    }
}
