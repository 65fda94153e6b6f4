// Stand-in for Minecraft's Clearable: only what this mod calls.
package net.minecraft.world;

public interface Clearable {
    void m_6211_();
}
