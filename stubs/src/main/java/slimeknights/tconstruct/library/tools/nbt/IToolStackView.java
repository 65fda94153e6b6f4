// Stand-in for Tinkers' Construct's IToolStackView: only what this mod calls.
package slimeknights.tconstruct.library.tools.nbt;

public interface IToolStackView {
    ModDataNBT getPersistentData();
}
