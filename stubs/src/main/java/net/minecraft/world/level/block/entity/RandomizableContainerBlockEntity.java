// Stand-in for Minecraft's RandomizableContainerBlockEntity: only what this mod calls.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
    @Nullable
    protected ResourceLocation f_59605_;
    protected long f_59606_;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void m_59626_(ResourceLocation lootTable, long seed) {
        this.f_59605_ = lootTable;
        this.f_59606_ = seed;
    }

    // saveAdditional: the loot table still to roll
    @Override
    protected void m_183515_(CompoundTag tag) {
        // No items are ever saved here; Minecraft's chest writes its items whenever no loot table
        // is pending.
        if (f_59605_ == null) return;
        tag.m_128359_("LootTable", f_59605_.toString());
        if (f_59606_ != 0) tag.m_128356_("LootTableSeed", f_59606_);
    }
}
