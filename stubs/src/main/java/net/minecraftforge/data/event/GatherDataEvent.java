// Stand-in for Forge's GatherDataEvent: only what this mod calls.
package net.minecraftforge.data.event;

public class GatherDataEvent {
}
