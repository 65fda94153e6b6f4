/*
 * Defines a sound effect button item bound to one ActionType, and runs that action for a player.
 * runAction collects every slot reference whose stack is one of these items with the requested
 * action type, picks one at random and calls onAction on it. onAction plays the button block's
 * click sound when the stack has no sound effect. Otherwise, for a ServerPlayer, it broadcasts a
 * PlaySoundEffectActionPacket and registers a SoundEffectCallback, then presses the button. On the
 * client, runAction also sends an ActivateSoundEffectActionButtonPacket carrying the chosen slot
 * reference and action type to the server.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.block.AbstractSoundEffectButtonBlock;
import dalmenex.customrecords.item.SoundEffectButtonItem;
import dalmenex.customrecords.stats.CRStats;
import dalmenex.customrecords.util.CRUtil;
import dalmenex.customrecords.util.Triple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import dalmenex.customrecords.util.slotreference.SlotReferenceEvent;
import dalmenex.gooptech.network.ActivateSoundEffectActionButtonPacket;
import dalmenex.gooptech.network.GTPacketHandler;
import dalmenex.gooptech.network.PlaySoundEffectActionPacket;
import dalmenex.gooptech.util.GTUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.network.PacketDistributor;

import slimeknights.tconstruct.library.utils.Util;

public class SoundEffectActionButtonItem extends SoundEffectButtonItem {
    /**
     * Translation key for the tooltip line, filled with one argument: the action type's name
     * component.
     */
    public static final String TOOLTIP_KEY = "sound_effect_action_type.tooltip";

    /**
     * Each constant carries an id built by GTUtil.location, which getTranslationKey turns into a
     * key under the "sound_effect_action_type" prefix.
     */
    public enum ActionType {
        KEY_PRESS(GTUtil.location("key_press")),
        DEATH(GTUtil.location("death")),
        KILL(GTUtil.location("kill")),
        CONSUME(GTUtil.location("consume")),
        LONG_FALL(GTUtil.location("long_fall")),
        LOGIN(GTUtil.location("login")),
        LOGOUT(GTUtil.location("logout")),
        RANDOM(GTUtil.location("random"));

        public final ResourceLocation id;

        ActionType(ResourceLocation id) {
            this.id = id;
        }

        public String getTranslationKey() {
            return Util.makeTranslationKey("sound_effect_action_type", this.id);
        }
    }

    /**
     * runAction compares this by identity to the requested type to decide which held buttons can
     * fire.
     */
    public final ActionType actionType;

    public SoundEffectActionButtonItem(ActionType actionType, Block block, Item.Properties properties) {
        super(block, properties);
        this.actionType = actionType;
    }

    /**
     * The server flag is only passed on to pressButton; whether the sound packet is sent depends
     * on the player being a ServerPlayer, not on this flag.
     */
    public void onAction(ItemStack stack, Player player, SlotReference reference, boolean server) {
        SoundEvent soundEvent = this.getSoundEffect(stack);
        boolean isGlobal = this.isGlobalAction(player, reference);
        player.m_146850_(GameEvent.f_223698_);
        player.m_36220_(CRStats.PRESS_SOUND_EFFECT_BUTTON.get());
        // Falls back to the block's click-on sound only when the stack has no sound effect and the
        // item's block is an AbstractSoundEffectButtonBlock.
        if (soundEvent == null && this.m_40614_() instanceof AbstractSoundEffectButtonBlock button) {
            player.m_9236_().m_6269_(player, player, button.getClickOnSoundEvent(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        if (soundEvent != null && player instanceof ServerPlayer serverPlayer) {
            this.playSoundOnAction(serverPlayer, reference, soundEvent, isGlobal);
        }

        this.pressButtonOnAction(player, reference, server);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag advanced) {
        // Added before the superclass lines, so the action type line comes first in the tooltip.
        components.add(Component.m_237110_(TOOLTIP_KEY, this.getActionTypeTranslationKey().m_130940_(ChatFormatting.WHITE)).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, level, components, advanced);
    }

    public MutableComponent getActionTypeTranslationKey() {
        return Component.m_237115_(actionType.getTranslationKey());
    }

    /*
     * ACTIONS AND SOUND ANIMATIONS
     */

    public void playSoundOnAction(ServerPlayer player, SlotReference reference, SoundEvent soundEvent, boolean isGlobal) {
        // Global actions go to all players, and others to players within 64 blocks. Each packet
        // carries the player's UUID, the slot reference, the action type, the sound, a random long
        // from the level's random source and the global flag.
        if (isGlobal) {
            GTPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new PlaySoundEffectActionPacket(player.m_20148_(), reference, actionType, soundEvent, player.m_9236_().f_46441_.m_188505_(), true));
        } else {
            GTPacketHandler.INSTANCE.send(CRUtil.withinDistance(player, 64.0, null), new PlaySoundEffectActionPacket(player.m_20148_(), reference, actionType, soundEvent, player.m_9236_().f_46441_.m_188505_(), false));
        }
        new SoundEffectCallback(this, player, reference, isGlobal).add();
    }

    /**
     * onAction reads the global flag through this wrapper, so an override here changes how it is
     * chosen.
     */
    public boolean isGlobalAction(Player player, SlotReference reference) {
        return this.isGlobal(player, reference);
    }

    /**
     * onAction presses the button through this wrapper, so an override here replaces the press.
     */
    public void pressButtonOnAction(Player player, SlotReference reference, boolean server) {
        this.pressButton(player, reference, server);
    }

    /*
     * RUNNING AN ACTION FOR A PLAYER
     */

    /**
     * Performs the specified action for the player, using one matching button chosen at random.
     * @param player The player to run actions for.
     * @param actionType The action to run.
     */
    public static void runAction(Player player, ActionType actionType) {
        Iterable<SlotReference> allReferences = SlotReferenceEvent.getSlotReferences(player);
        ArrayList<Triple<SlotReference, ItemStack, SoundEffectActionButtonItem>> actionReferences = new ArrayList<>();
        for (SlotReference reference : allReferences) {
            ItemStack stack = reference.getStackForPlayer(player).orElse(null);
            // Slots with no stack resolve to null and are skipped, as are other items and buttons
            // of other action types.
            if (stack == null || !(stack.m_41720_() instanceof SoundEffectActionButtonItem item) || item.actionType != actionType) continue;
            actionReferences.add(new Triple<>(reference, stack, item));
        }

        // With no matching button the action does nothing.
        if (actionReferences.isEmpty()) return;
        // Uniform choice: with three matching buttons, the index is 0, 1 or 2.
        var chosenItem = actionReferences.get(player.m_217043_().m_188503_(actionReferences.size()));
        if (player instanceof ServerPlayer serverPlayer) {
            // server side
            chosenItem.c().onAction(chosenItem.b(), serverPlayer, chosenItem.a(), true);
        } else {
            // local
            chosenItem.c().onAction(chosenItem.b(), player, chosenItem.a(), false);
            // Sent after the local run so the server is told which slot and action to use.
            GTPacketHandler.INSTANCE.sendToServer(new ActivateSoundEffectActionButtonPacket(chosenItem.a(), actionType));
        }
    }
}
