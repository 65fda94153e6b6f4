// Stand-in for Forge's ItemModelBuilder: only what this mod calls.
package net.minecraftforge.client.model.generators;

public class ItemModelBuilder {
}
