/*
 * When a living entity dies, runs the command lists tied to the killer's m_21205_ stack: the
 * stack's own on-kill commands and the GunGame on-kill commands. The killer is the damage source's
 * m_7639_ entity and must be a LivingEntity. Each list runs as the attacker through CommandUtil
 * inside KillSelectors.withKill with the attacker and target.
 */
package dalmenex.gooptech.event;

import dalmenex.gooptech.command.KillSelectors;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.util.CommandUtil;
import dalmenex.gooptech.util.GunGame;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KillCommandEventHandler {

    @SubscribeEvent
    public static void runKillCommands(LivingDeathEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().m_5776_()) {
            return;
        }

        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            ItemStack stack = attacker.m_21205_();
            List<String> onKill = ItemAttributes.getOnKill(stack);
            // Both lists are read before either runs, so if the first commands change the held
            // stack, the second list is unaffected.
            List<String> gunGameOnKill = GunGame.getOnKill(stack);

            if (!onKill.isEmpty()) {
                // withKill takes a supplier, hence the null return.
                KillSelectors.withKill(attacker, target, () -> {
                    CommandUtil.runCommandsAs(attacker, onKill);
                    return null;
                });
            }

            // Don't execute gun game kill commands on suicide
            if (attacker != target && !gunGameOnKill.isEmpty()) {
                KillSelectors.withKill(attacker, target, () -> {
                    CommandUtil.runCommandsAs(attacker, gunGameOnKill);
                    return null;
                });
            }
        }
    }
}
