// Stand-in for Minecraft's NbtProvider: only what this mod's loot providers need. Named by its JSON form.
package net.minecraft.world.level.storage.loot.providers.nbt;

public interface NbtProvider {
    String toJson();
}
