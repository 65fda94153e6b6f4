// Stand-in for Iron's Spellbooks' ItemRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.registries;

public class ItemRegistry {
}
