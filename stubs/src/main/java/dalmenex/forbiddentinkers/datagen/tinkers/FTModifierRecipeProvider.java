// Stand-in for the author's Forbidden Tinkers mod's FTModifierRecipeProvider: only what this mod calls.
package dalmenex.forbiddentinkers.datagen.tinkers;

public class FTModifierRecipeProvider {
}
