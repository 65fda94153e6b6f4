// Stand-in for Minecraft's Font: only a type here (no text rendering).
package net.minecraft.client.gui;

public class Font {
}
