// Stand-in for Tinkers' Construct's HasModifierPredicate: only what this mod calls.
package slimeknights.tconstruct.library.json.predicate.tool;

public class HasModifierPredicate {
}
