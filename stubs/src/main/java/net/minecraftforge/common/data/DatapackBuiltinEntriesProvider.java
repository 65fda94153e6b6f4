// Stand-in for Forge's DatapackBuiltinEntriesProvider: only what this mod calls.
package net.minecraftforge.common.data;

public class DatapackBuiltinEntriesProvider {
}
