// Stand-in for the author's Mythic Tinkers mod's MTModifierProvider: only what this mod calls.
package dalmenex.mythictinkers.datagen.tinkers;

public class MTModifierProvider {
}
