// Stand-in for Scorched Guns' Config: only what this mod calls.
package top.ribs.scguns;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final Common COMMON = new Common();

    public static class Common {
        public final Gameplay gameplay = new Gameplay();
    }

    public static class Gameplay {
        public final Griefing griefing = new Griefing();
    }

    /**
     * Switches are fixed at true here; real Forge config values come from the config file.
     */
    public static class Griefing {
        public final ForgeConfigSpec.BooleanValue enableGlassBreaking = new ForgeConfigSpec.BooleanValue(true);
        public final ForgeConfigSpec.BooleanValue enableBlockBreaking = new ForgeConfigSpec.BooleanValue(true);
        public final ForgeConfigSpec.BooleanValue enableBlockRemovalOnExplosions = new ForgeConfigSpec.BooleanValue(true);
        public final ForgeConfigSpec.BooleanValue enableMobExplosionBlockRemoval = new ForgeConfigSpec.BooleanValue(true);
        public final ForgeConfigSpec.BooleanValue enableBeamMining = new ForgeConfigSpec.BooleanValue(true);
    }
}
