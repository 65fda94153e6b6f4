// Stand-in for Minecraft's ArgumentTypeInfo: registry entry describing an argument type.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

public interface ArgumentTypeInfo<A extends ArgumentType<?>, T> {
}
