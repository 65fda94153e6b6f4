// Stand-in for the author's Custom Records mod's Tuple: only what this mod calls.
package dalmenex.customrecords.util;

public record Tuple<A, B>(A a, B b) {
}
