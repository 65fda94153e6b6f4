// Stand-in for Minecraft's ContextAwarePredicate: only what this mod calls. Only the always-true predicate.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
    // ANY
    public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate();

    private ContextAwarePredicate() {
    }
}
