// Stand-in for the author's Custom Records mod's Triple: only what this mod calls.
package dalmenex.customrecords.util;

public record Triple<A, B, C>(A a, B b, C c) {
}
