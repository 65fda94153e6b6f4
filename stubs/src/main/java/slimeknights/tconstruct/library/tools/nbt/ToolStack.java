// Stand-in for Tinkers' Construct's ToolStack: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierId;

/** A tool view over an item stack: persistent data and modifier levels live in the stack's tag. */
public class ToolStack implements IToolStackView {
    public static final String TAG_PERSISTENT_MOD_DATA = "tic_persistent_data";
    public static final String TAG_MODIFIERS = "tic_modifiers";

    private final ItemStack stack;

    private ToolStack(ItemStack stack) {
        this.stack = stack;
    }

    public static ToolStack from(ItemStack stack) {
        return new ToolStack(stack);
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public ToolStack copy() {
        return new ToolStack(stack.m_41777_());
    }

    @Override
    public ToolDataNBT getPersistentData() {
        return new ToolDataNBT(stack.m_41698_(TAG_PERSISTENT_MOD_DATA));
    }

    public int getModifierLevel(ModifierId modifier) {
        CompoundTag modifiers = stack.m_41737_(TAG_MODIFIERS);
        return modifiers != null ? modifiers.m_128451_(modifier.toString()) : 0;
    }

    public void addModifier(ModifierId modifier, int level) {
        CompoundTag modifiers = stack.m_41698_(TAG_MODIFIERS);
        // Here levels are stored in a compound keyed by modifier id, whereas Tinkers' Construct
        // stores a list of name and level entries and recomputes the tool's stats.
        modifiers.m_128405_(modifier.toString(), modifiers.m_128451_(modifier.toString()) + level);
    }
}
