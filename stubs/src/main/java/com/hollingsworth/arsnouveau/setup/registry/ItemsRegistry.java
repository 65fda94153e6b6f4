// Stand-in for Ars Nouveau's ItemsRegistry: only what this mod calls.
package com.hollingsworth.arsnouveau.setup.registry;

public class ItemsRegistry {
}
