// Stand-in for Minecraft's DamageTypeTags: only what this mod calls.
package net.minecraft.tags;

public class DamageTypeTags {
}
