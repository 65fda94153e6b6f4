// Stand-in for the author's Custom Records mod's PortableJukeboxItem: only what this mod calls.
package dalmenex.customrecords.item;

import dalmenex.customrecords.inventory.CRMenuTypes;
import dalmenex.customrecords.inventory.PortableJukeboxMenu;
import dalmenex.customrecords.util.CRUtil;
import dalmenex.customrecords.util.slotreference.SlotReference;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/** A jukebox item holding records in its NBT; opens its menu from any slot. */
public class PortableJukeboxItem extends Item implements OpenableItem {
    public PortableJukeboxItem(Item.Properties properties) {
        super(properties);
    }

    public Optional<PortableJukeboxItemHandler> getHandler(ItemStack stack, @Nullable Player player) {
        PortableJukeboxItemHandler handler = new PortableJukeboxItemHandler(stack);
        handler.load();
        return Optional.of(handler);
    }

    public MenuConstructor getMenuConstructor(SlotReference reference) {
        return (id, inventory, player) -> new PortableJukeboxMenu(CRMenuTypes.PORTABLE_JUKEBOX.get(), id, inventory, reference);
    }

    /** Right-click: opens the jukebox in that hand (on the server). */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player instanceof ServerPlayer serverPlayer) open(serverPlayer, CRUtil.getSlotReference(serverPlayer, hand), stack);
        return new InteractionResultHolder<>(InteractionResult.m_19078_(level.m_5776_()), stack);
    }

    @Override
    public void open(ServerPlayer player, SlotReference slotReference, ItemStack stack) {
        NetworkHooks.openScreen(player, new SimpleMenuProvider(getMenuConstructor(slotReference), stack.m_41786_()),
                buffer -> SlotReference.toNetwork(buffer, slotReference));
    }
}
