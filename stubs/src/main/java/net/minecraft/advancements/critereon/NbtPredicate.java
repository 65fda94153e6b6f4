// Stand-in for Minecraft's NbtPredicate: only what this mod calls. Written as SNBT.
package net.minecraft.advancements.critereon;

import net.minecraft.nbt.CompoundTag;

public record NbtPredicate(CompoundTag tag) {
}
