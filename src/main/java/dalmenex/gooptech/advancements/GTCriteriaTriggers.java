/*
 * Holds the one BeatCancerTrigger instance and registers it with CriteriaTriggers.m_10595_ during
 * common setup. Registration is queued through enqueueWork.
 */
package dalmenex.gooptech.advancements;

import dalmenex.gooptech.advancements.criterion.BeatCancerTrigger;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class GTCriteriaTriggers {
    public static final BeatCancerTrigger BEAT_CANCER = new BeatCancerTrigger();

    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> CriteriaTriggers.m_10595_(BEAT_CANCER));
    }
}
