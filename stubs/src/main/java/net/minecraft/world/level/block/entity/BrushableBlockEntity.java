// Stand-in for Minecraft's BrushableBlockEntity: only what this mod calls.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BrushableBlockEntity extends BlockEntity {
    @Nullable
    private ResourceLocation lootTable;
    private long lootTableSeed;

    public BrushableBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void m_277049_(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    // saveAdditional: the loot table still to roll
    @Override
    protected void m_183515_(CompoundTag tag) {
        // With no loot table this writes nothing; Minecraft then saves the buried item and hit
        // direction.
        if (lootTable == null) return;
        tag.m_128359_("LootTable", lootTable.toString());
        if (lootTableSeed != 0) tag.m_128356_("LootTableSeed", lootTableSeed);
    }
}
