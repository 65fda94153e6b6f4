// Stand-in for Tinkers' Construct's LazyToolStack: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

public class LazyToolStack {
    private final ToolStack tool;

    private LazyToolStack(ToolStack tool) {
        this.tool = tool;
    }

    public static LazyToolStack from(ToolStack tool) {
        return new LazyToolStack(tool);
    }

    public ToolStack getTool() {
        return tool;
    }
}
