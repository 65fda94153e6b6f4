// Stand-in for Minecraft's InventoryChangeTrigger: only what this mod calls.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
}
