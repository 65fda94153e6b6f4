// Stand-in for Forge's FluidStack: only what this mod calls.
package net.minecraftforge.fluids;

public class FluidStack {
}
