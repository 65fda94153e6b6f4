// Stand-in for Minecraft's Fluids: only what this mod calls.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {
    };
}
