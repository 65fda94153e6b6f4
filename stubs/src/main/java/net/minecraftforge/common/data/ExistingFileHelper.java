// Stand-in for Forge's ExistingFileHelper: only what this mod calls.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
