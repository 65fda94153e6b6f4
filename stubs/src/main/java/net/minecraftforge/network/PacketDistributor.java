// Stand-in for Forge's PacketDistributor: targets are plain values (no networking here).
package net.minecraftforge.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>();
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        // Calls the supplier at once and keeps the value, whereas Forge's target holds a function
        // that sends packets to the chosen players.
        return new PacketTarget(this, input.get());
    }

    public PacketTarget noArg() {
        return new PacketTarget(this, null);
    }

    public record PacketTarget(PacketDistributor<?> distributor, @Nullable Object target) {
    }

    public record TargetPoint(@Nullable ServerPlayer excluded, double x, double y, double z, double r2, ResourceKey<Level> dim) {
    }
}
