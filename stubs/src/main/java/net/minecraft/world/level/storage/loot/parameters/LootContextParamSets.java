// Stand-in for Minecraft's LootContextParamSets: only what this mod calls.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    // CHEST
    public static final LootContextParamSet f_81411_ = new LootContextParamSet(new ResourceLocation("minecraft", "chest"));
    // ADVANCEMENT_REWARD
    public static final LootContextParamSet f_81418_ = new LootContextParamSet(new ResourceLocation("minecraft", "advancement_reward"));
    // BLOCK
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("minecraft", "block"));
}
