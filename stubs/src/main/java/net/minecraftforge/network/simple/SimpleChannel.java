// Stand-in for Forge's SimpleChannel: a message goes through its encoder and decoder and reaches its handler in
// process, on each receiving side; what each player's client received is kept (no real networking here).
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;


import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Codec<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
                              BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
    private final Map<UUID, List<Object>> received = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
                                      Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer,
                                      Optional<NetworkDirection> networkDirection) {
        // Index and direction are ignored: Forge sends the index as the message id, here the class
        // picks the codec.
        codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
    }

    /** To the client of each target player: each gets its own decoded copy, handled on that client (on a CLIENT dist, only the local player's). */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        for (ServerPlayer player : players(target)) {
            MSG copy = transmit(message);
            received.computeIfAbsent(player.m_20148_(), id -> new ArrayList<>()).add(copy);
            LocalPlayer local = Minecraft.m_91087_().f_91074_;
            if (FMLEnvironment.dist != Dist.CLIENT || local != null && local.m_20148_().equals(player.m_20148_())) {
                // The handler runs at once on the sender's thread, not on a network thread as in
                // Forge.
                handle(copy, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
            }
        }
    }

    /** From the local client to the server, as the server player of the same UUID (nothing is sent without one). */
    public <MSG> void sendToServer(MSG message) {
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerPlayer sender = local == null || server == null ? null : server.m_6846_().m_11259_(local.m_20148_());
        if (sender != null) receive(sender, message);
    }

    /** The host's part: a message arrives at the server from that player's client. */
    public <MSG> void receive(ServerPlayer sender, MSG message) {
        handle(transmit(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
    }

    /** The decoded messages this player's client received on this channel, oldest first. */
    public List<Object> received(ServerPlayer player) {
        return received.getOrDefault(player.m_20148_(), List.of());
    }

    /** Encoded and decoded again; a type the (stand-in) mod never registered travels as it is. */
    @SuppressWarnings("unchecked")
    private <MSG> MSG transmit(MSG message) {
        Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
        if (codec == null) return message;
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        codec.encoder().accept(message, buffer);
        return codec.decoder().apply(buffer);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void handle(MSG message, NetworkEvent.Context context) {
        Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
        if (codec != null) codec.handler().accept(message, () -> context);
    }

    private static List<ServerPlayer> players(PacketDistributor.PacketTarget target) {
        Object to = target.target();
        if (target.distributor() == PacketDistributor.PLAYER) return List.of((ServerPlayer) to);
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server == null ? new ArrayList<>() : new ArrayList<>(server.m_6846_().m_11314_());
        if (target.distributor() == PacketDistributor.DIMENSION) {
            players.removeIf(player -> !player.m_9236_().m_46472_().equals(to));
        } else if (to instanceof PacketDistributor.TargetPoint point) {
            // NEAR: within the point's radius (Forge's r2 field holds the radius), in its dimension, but the excluded player
            players.removeIf(player -> player == point.excluded() || !player.m_9236_().m_46472_().equals(point.dim())
                    || sq(player.m_20185_() - point.x()) + sq(player.m_20186_() - point.y()) + sq(player.m_20189_() - point.z()) >= sq(point.r2()));
        } else if (to instanceof Entity entity) {
            // TRACKING_ENTITY_AND_SELF: every player in the entity's level sees it here
            players.removeIf(player -> player.m_9236_() != entity.m_9236_());
        }
        return players;
    }

    private static double sq(double value) {
        return value * value;
    }
}
