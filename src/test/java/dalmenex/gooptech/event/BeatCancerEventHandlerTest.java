/*
 * Gives a player effects and ticks the player directly, checking the gooptech:beat_cancer
 * criterion on a bare advancement under that id. Each joined player is first made a listener of
 * the BeatCancerTrigger with an instance read from empty JSON, so the trigger has somewhere to
 * award. Cancer running out awards the criterion on the tick it ends, and another effect running
 * out awards nothing.
 */
package dalmenex.gooptech.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

import dalmenex.gooptech.advancements.criterion.BeatCancerTrigger;
import dalmenex.gooptech.potion.GTEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** Outliving the cancer effect earns the gooptech:beat_cancer criterion. */
class BeatCancerEventHandlerTest {
    /**
     * Built from the id alone, with no criteria or rewards; it only serves as the key for
     * listening and for reading awarded criteria.
     */
    private static final Advancement BEAT_CANCER = new Advancement(new ResourceLocation("gooptech", "gooptech/beat_cancer"));

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    /** A player who joins listens to the criterion, as the server does for every loaded advancement. */
    private static ServerPlayer join(String name) {
        ServerPlayer player = Launcher.join(name, 0, 64, 0);
        listen(CriteriaTriggers.m_10597_(BeatCancerTrigger.ID), player);
        return player;
    }

    private static <T extends CriterionTriggerInstance> void listen(CriterionTrigger<T> trigger, ServerPlayer player) {
        // An empty JSON object gives an instance with no conditions, so any firing of the trigger
        // for this player matches.
        T instance = trigger.m_5868_(new JsonObject(), new DeserializationContext());
        // The listener names the criterion beat_cancer, the string the awarded set must contain.
        trigger.m_6467_(player.m_8960_(), new CriterionTrigger.Listener<>(instance, BEAT_CANCER, "beat_cancer"));
    }

    private static void tick(ServerPlayer player, int ticks) {
        // Each call runs one player tick, which counts down the player's effect durations.
        for (int i = 0; i < ticks; i++) player.m_8119_();
    }

    @Test
    void outlivingCancerEarnsTheCriterion() {
        ServerPlayer player = join("Survivor");
        // Three ticks long: after two it is still active and nothing is awarded, and the third
        // tick ends it and earns the criterion.
        player.m_7292_(new MobEffectInstance(GTEffects.CANCER.get(), 3));

        tick(player, 2);
        assertEquals(Set.of(), player.m_8960_().getAwardedCriteria(BEAT_CANCER), "still ill");
        tick(player, 1);

        assertFalse(player.m_21023_(GTEffects.CANCER.get()));
        assertEquals(Set.of("beat_cancer"), player.m_8960_().getAwardedCriteria(BEAT_CANCER));
    }

    @Test
    void anotherEffectRunningOutEarnsNothing() {
        ServerPlayer player = join("Traveller");
        // Portable lasts one tick, so one tick is enough for it to expire.
        player.m_7292_(new MobEffectInstance(GTEffects.PORTABLE.get(), 1));

        tick(player, 1);

        assertFalse(player.m_21023_(GTEffects.PORTABLE.get()));
        assertEquals(Set.of(), player.m_8960_().getAwardedCriteria(BEAT_CANCER));
    }
}
