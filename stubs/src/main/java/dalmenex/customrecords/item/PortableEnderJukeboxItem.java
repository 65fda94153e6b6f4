// Stand-in for the author's Custom Records mod's PortableEnderJukeboxItem: only what this mod calls.
package dalmenex.customrecords.item;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A portable jukebox whose records are the player's own, shared between all such jukeboxes. */
public class PortableEnderJukeboxItem extends PortableJukeboxItem {
    public PortableEnderJukeboxItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Optional<PortableJukeboxItemHandler> getHandler(ItemStack stack, @Nullable Player player) {
        if (player == null) return Optional.empty();
        PortableJukeboxItemHandler handler = new PortableEnderJukeboxItemHandler(stack, player);
        handler.load();
        return Optional.of(handler);
    }
}
