// Stand-in for the author's Forbidden Tinkers mod's ForbiddenTomeItem: only what this mod calls.
package dalmenex.forbiddentinkers.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.modifiers.ModifierId;

/** A tome holding one modifier id in its NBT ({@code Modifier}). */
public class ForbiddenTomeItem extends Item {
    public static final String TAG_MODIFIER = "Modifier";

    public ForbiddenTomeItem(Item.Properties properties) {
        super(properties);
    }

    @Nullable
    public static ModifierId getModifier(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_MODIFIER)) return null;
        ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_(TAG_MODIFIER));
        return id == null ? null : new ModifierId(id);
    }

    /** Writes the modifier onto the tome, replacing the one it held. */
    public void addModifier(ItemStack stack, ModifierId modifierId) {
        stack.m_41784_().m_128359_(TAG_MODIFIER, modifierId.toString());
    }
}
