// Stand-in for Forge's ModelFile: only what this mod calls.
package net.minecraftforge.client.model.generators;

public class ModelFile {
}
