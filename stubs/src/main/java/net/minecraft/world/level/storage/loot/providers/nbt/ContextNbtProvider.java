// Stand-in for Minecraft's ContextNbtProvider: only what this mod calls.
package net.minecraft.world.level.storage.loot.providers.nbt;

public class ContextNbtProvider {
}
