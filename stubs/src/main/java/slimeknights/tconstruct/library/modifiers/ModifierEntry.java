// Stand-in for Tinkers' Construct's ModifierEntry: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

public class ModifierEntry {
    private final ModifierId id;
    private final int level;

    public ModifierEntry(ModifierId id, int level) {
        this.id = id;
        this.level = level;
    }

    public ModifierId getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public float getEffectiveLevel() {
        return level;
    }
}
