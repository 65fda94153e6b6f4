// Stand-in for Ars Nouveau's DungeonLootTables: only what this mod calls.
package com.hollingsworth.arsnouveau.api.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;

public class DungeonLootTables {
    public static final List<Supplier<ItemStack>> CASTER_TOMES = new ArrayList<>();
}
