// Stand-in for Minecraft's PlayerHurtEntityTrigger: only what this mod calls.
package net.minecraft.advancements.critereon;

public class PlayerHurtEntityTrigger {
}
