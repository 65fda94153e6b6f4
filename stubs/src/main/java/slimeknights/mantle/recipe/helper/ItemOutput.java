// Stand-in for Mantle's ItemOutput: only what this mod calls.
package slimeknights.mantle.recipe.helper;

public class ItemOutput {
}
