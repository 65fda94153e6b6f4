// Stand-in for the author's Custom Records mod's SoundEffectButtonItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.network.CRPacketHandler;
import dalmenex.customrecords.network.StopSoundEffectPacket;
import dalmenex.customrecords.util.InventoryCallbacksManager;
import dalmenex.customrecords.util.Tuple;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PacketDistributor;

/** A button item carrying a sound effect id in its NBT ({@code SoundEffect}). */
public class SoundEffectButtonItem extends BlockItem {
    public static final String TAG_SOUND_EFFECT = "SoundEffect";
    /** Time in milliseconds until which the button shows as pressed. */
    public static final String TAG_PRESSED_UNTIL = "PressedUntil";
    public static final long PRESS_MILLIS = 1000L;

    public SoundEffectButtonItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Nullable
    public ResourceLocation getSoundEffectId(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null || !tag.m_128441_(TAG_SOUND_EFFECT) ? null : ResourceLocation.m_135820_(tag.m_128461_(TAG_SOUND_EFFECT));
    }

    @Nullable
    public SoundEvent getSoundEffect(ItemStack stack) {
        ResourceLocation id = getSoundEffectId(stack);
        return id == null ? null : SoundEvent.m_262824_(id);
    }

    public ItemStack putSoundEffectId(ItemStack stack, ResourceLocation soundEffectId) {
        stack.m_41784_().m_128359_(TAG_SOUND_EFFECT, soundEffectId.toString());
        return stack;
    }

    /** Whether its sound is heard by everyone; plain buttons are heard nearby only. */
    public boolean isGlobal(Player player, SlotReference slotReference) {
        return false;
    }

    /** Shows the button in that slot as pressed for a moment; {@code updatePlayer} writes the stack back to the slot. */
    public void pressButton(Player player, SlotReference slotReference, boolean updatePlayer) {
        slotReference.getStackForPlayer(player).filter(stack -> stack.m_41720_() == this).ifPresent(stack -> {
            stack.m_41784_().m_128356_(TAG_PRESSED_UNTIL, System.currentTimeMillis() + PRESS_MILLIS);
            if (updatePlayer) slotReference.setStackForPlayer(player, stack);
        });
    }

    /** True while the button shows as pressed. */
    public static boolean isPressed(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128454_(TAG_PRESSED_UNTIL) > System.currentTimeMillis();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        ResourceLocation id = getSoundEffectId(stack);
        if (id != null) components.add(Component.m_237115_(Util.m_137492_("sound_effect_button", id)).m_130940_(ChatFormatting.GRAY));
    }

    /** Stops the button's sound once the button leaves its slot. */
    public static class SoundEffectCallback extends InventoryCallbacksManager.Callback {
        public static final HashSet<Tuple<UUID, SlotReference>> EXISTING_CALLBACKS = new HashSet<>();
        protected final SoundEffectButtonItem item;
        protected final boolean isGlobal;

        public SoundEffectCallback(SoundEffectButtonItem item, ServerPlayer player, SlotReference slotReference, boolean isGlobal) {
            super(player, slotReference);
            this.item = item;
            this.isGlobal = isGlobal;
        }

        public void add() {
            Tuple<UUID, SlotReference> key = new Tuple<>(playerId, slotReference);
            if (!EXISTING_CALLBACKS.contains(key) && InventoryCallbacksManager.addCallback(this)) {
                EXISTING_CALLBACKS.add(key);
            }
        }

        @Override
        public void onChange(@Nullable ServerPlayer player) {
            EXISTING_CALLBACKS.remove(new Tuple<>(playerId, slotReference));
            if (player != null && !isGlobal) {
                CRPacketHandler.INSTANCE.send(PacketDistributor.DIMENSION.with(player.m_9236_()::m_46472_), new StopSoundEffectPacket(playerId, slotReference));
            } else {
                CRPacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new StopSoundEffectPacket(playerId, slotReference));
            }
        }
    }
}
