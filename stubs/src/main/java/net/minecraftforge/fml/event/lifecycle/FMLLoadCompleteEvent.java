// Stand-in for Forge's FMLLoadCompleteEvent: only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
