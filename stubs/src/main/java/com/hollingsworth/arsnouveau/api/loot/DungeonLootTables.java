// Stand-in for Ars Nouveau's DungeonLootTables: only what this mod calls.
package com.hollingsworth.arsnouveau.api.loot;

public class DungeonLootTables {
}
