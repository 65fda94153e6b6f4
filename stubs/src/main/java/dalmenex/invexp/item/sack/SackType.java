// Stand-in for the author's Inventory Expansion mod's SackType: only what this mod calls.
package dalmenex.invexp.item.sack;

/** A kind of sack (an entry of the sack type datapack registry). */
public class SackType {
}
