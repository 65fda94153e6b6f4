// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and with which permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final CommandSource source;
    private final Vec3 position;
    private final Vec2 rotation;
    @Nullable private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    @Nullable private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, @Nullable ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
        this.source = source;
        this.position = position;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    /**
     * Always new; Minecraft returns this stack when the level is unchanged.
     */
    public CommandSourceStack m_81325_(int permissionLevel) {
        return new CommandSourceStack(source, position, rotation, level, permissionLevel, textName, displayName, server, entity);
    }

    @Override
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    @Nullable
    public Entity m_81373_() {
        return entity;
    }

    public Entity m_81374_() throws CommandSyntaxException {
        if (entity == null) throw new CommandSyntaxException(() -> "An entity is required to run this command here");
        return entity;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException(() -> "A player is required to run this command here");
    }

    public MinecraftServer m_81377_() { return server; }
    public ServerLevel m_81372_() { return level; }
    public Vec3 m_81371_() { return position; }
    public Vec2 m_81376_() { return rotation; }

    /**
     * Prints to standard output; Minecraft sends it, in red, to a source that accepts failures.
     */
    public void m_81352_(Component message) {
        System.out.println(message.getString());
    }

    /**
     * Prints and ignores broadcastToOps; Minecraft sends it to the source and may broadcast it to
     * operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        System.out.println(message.get().getString());
    }
}
