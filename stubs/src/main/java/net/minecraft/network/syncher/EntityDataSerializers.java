// Stand-in for Minecraft's EntityDataSerializers: only what this mod calls.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;

public final class EntityDataSerializers {
    // The mod uses this built-in serializer for an Optional<ItemStack> value, so it is typed that way here:
    // present flag, then the stack.
    public static final EntityDataSerializer<Optional<ItemStack>> f_135033_ = EntityDataSerializer.m_238098_(
            (buffer, stack) -> {
                buffer.writeBoolean(stack.isPresent());
                stack.ifPresent(buffer::m_130055_);
            },
            buffer -> buffer.readBoolean() ? Optional.of(buffer.m_130267_()) : Optional.empty());

    private EntityDataSerializers() {
    }
}
