// Stand-in for Minecraft's FieldsAreNonnullByDefault: only what this mod calls.
package net.minecraft;

/**
 * Lacks the Nonnull and TypeQualifierDefault meta-annotations Minecraft's declares, so tools infer
 * nothing from it.
 */
public @interface FieldsAreNonnullByDefault {
}
