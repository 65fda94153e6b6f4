// Stand-in for Forge's SoundAction: a named sound use of a fluid type.
package net.minecraftforge.common;

public record SoundAction(String name) {
}
