// Stand-in for Forge's ForgeAdvancementProvider: only what this mod calls.
package net.minecraftforge.common.data;

public interface ForgeAdvancementProvider {
}
