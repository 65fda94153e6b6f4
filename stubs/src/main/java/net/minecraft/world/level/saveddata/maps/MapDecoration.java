// Stand-in for Minecraft's MapDecoration: only what this mod calls.
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    public enum Type {
        TARGET_X
    }
}
