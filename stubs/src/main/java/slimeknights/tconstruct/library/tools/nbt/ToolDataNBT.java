// Stand-in for Tinkers' Construct's ToolDataNBT: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;

public class ToolDataNBT extends ModDataNBT {
    public ToolDataNBT(CompoundTag data) {
        super(data);
    }
}
