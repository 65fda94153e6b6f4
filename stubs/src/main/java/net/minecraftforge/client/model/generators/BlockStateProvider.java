// Stand-in for Forge's BlockStateProvider: only what this mod calls.
package net.minecraftforge.client.model.generators;

public class BlockStateProvider {
}
