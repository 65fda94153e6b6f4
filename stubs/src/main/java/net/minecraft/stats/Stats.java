// Stand-in for Minecraft's Stats: only what this mod calls.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    // PLAY_RECORD (a custom stat id)
    public static final ResourceLocation f_12965_ = new ResourceLocation("minecraft", "play_record");

    private Stats() {
    }
}
