// Stand-in for Forge's ConfiguredModel: only what this mod calls.
package net.minecraftforge.client.model.generators;

public class ConfiguredModel {
}
