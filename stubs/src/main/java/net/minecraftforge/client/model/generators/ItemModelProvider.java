// Stand-in for Forge's ItemModelProvider: only what this mod calls.
package net.minecraftforge.client.model.generators;

public class ItemModelProvider {
}
