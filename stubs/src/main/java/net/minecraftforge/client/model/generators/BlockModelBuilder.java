// Stand-in for Forge's BlockModelBuilder: only what this mod calls.
package net.minecraftforge.client.model.generators;

public class BlockModelBuilder {
}
