package dalmenex.gooptech.event;

import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.util.UUIDs;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MilkJustinEventHandler {

    @SubscribeEvent
    public static void milkJustin(PlayerInteractEvent.EntityInteract event) {
        Entity target = event.getTarget();
        // The target must be a Player whose UUID equals UUIDs.JUSTINS_UUID, so mobs and other
        // players fall through untouched.
        if (!(target instanceof Player targetPlayer) || !targetPlayer.m_20148_().equals(UUIDs.JUSTINS_UUID)) {
            return;
        }

        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack stack = player.m_21120_(hand);

        // Only an f_42446_ stack starts the interaction.
        if (!stack.m_150930_(Items.f_42446_)) {
            return;
        }

        player.m_5496_(GTSoundEvents.ENTITY_JUSTIN_MILK.get(), 1, 1);

        // ItemUtils.m_41813_ derives the new hand stack from the held stack, the player and a
        // default stack of Items.f_42455_, and it is put back into the same hand.
        ItemStack milkStack = ItemUtils.m_41813_(stack, player, Items.f_42455_.m_7968_());
        player.m_21008_(hand, milkStack);

        // Cancelling stops any other interaction with the target, and the result sent back is
        // SUCCESS where the level's m_5776_ is true and CONSUME otherwise.
        event.setCanceled(true);
        event.setCancellationResult(event.getLevel().m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME);
    }
}
