// Stand-in for Forge's ForgeInternalHandler: only what this mod calls.
package net.minecraftforge.common;

import net.minecraftforge.common.loot.LootModifierManager;

public class ForgeInternalHandler {
    private static final LootModifierManager INSTANCE = new LootModifierManager();

    public static LootModifierManager getLootModifierManager() {
        return INSTANCE;
    }
}
