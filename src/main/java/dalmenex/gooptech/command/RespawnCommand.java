/*
 * Registers a command, gated by a level-2 permission check, that moves players to a respawn
 * location. With no targets it acts on the command's own player. Living targets are sent to a
 * tournament spawnpoint looked up in TourneyData. If none is found or its teleport returns false,
 * they go to a vanilla-style respawn position and tourneyData.leaveIfOutOfBounds is called. The
 * vanilla fallback first tries the player's stored respawn level and position, and otherwise
 * searches upward from the overworld spawn for a free spot.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;

import dalmenex.gooptech.tourney.Spawnpoint;
import dalmenex.gooptech.tourney.TourneyData;
import dalmenex.gooptech.util.GTUtil;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Respawns one or more living players.
 */
public class RespawnCommand {
    public static final String ROOT_COMMAND = "respawn";
    public static final String TARGETS_ARGUMENT_NAME = "targets";
    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);

    /**
     * Registers the respawn command.
     *
     * @param dispatcher The command dispatcher.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
            .requires(source -> source.m_6761_(2))
            .executes(context -> respawn(context.getSource(), List.of(context.getSource().m_81375_())))
            .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91470_())
                .executes(context -> respawn(context.getSource(), EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME)))));
    }

    /**
     * Respawns living players.
     *
     * @param source The command source.
     * @param targets The players to respawn.
     * @return The number of targets respawned.
     */
    public static int respawn(CommandSourceStack source, Collection<ServerPlayer> targets) {
        TourneyData tourneyData = TourneyData.get(source.m_81377_());
        // Targets that fail the living check are dropped silently, and the reply and return value
        // count only the rest: 3 targets with 1 dead gives 2.
        List<ServerPlayer> respawned = targets.stream()
                .filter(LivingEntity::m_6084_)
                .toList();

        if (respawned.isEmpty()) {
            source.m_81352_(Component.m_237115_(ROOT_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        respawned.forEach(player -> teleportToRespawn(tourneyData, player));

        source.m_288197_(() -> respawned.size() == 1
                ? Component.m_237110_(ROOT_TRANSLATION_KEY, respawned.get(0).m_5446_())
                : Component.m_237110_(ROOT_TRANSLATION_KEY + ".multiple", Component.m_237113_(String.valueOf(respawned.size())).m_130940_(ChatFormatting.YELLOW)), true);
        return respawned.size();
    }

    private static void teleportToRespawn(TourneyData tourneyData, ServerPlayer player) {
        MinecraftServer server = player.f_8924_;
        Optional<Spawnpoint> spawnpoint = tourneyData.getRespawnSpawnpoint(player.m_20148_(), player.m_217043_());
        // Both an absent spawnpoint and a teleport that returns false fall back to the vanilla
        // respawn. The bounds check runs only on this fallback path.
        if (spawnpoint.isEmpty() || !spawnpoint.get().teleport(server, player)) {
            teleportToVanillaRespawn(server, player);
            tourneyData.leaveIfOutOfBounds(player);
        }
        player.m_183634_();
    }

    /**
     * Teleports the player following vanilla respawn behavior, falling back to the overworld spawn.
     */
    public static void teleportToVanillaRespawn(MinecraftServer server, ServerPlayer player) {
        ServerLevel level = server.m_129880_(player.m_8963_());
        BlockPos respawnPosition = player.m_8961_();
        // Either the stored level or position being null skips straight to the overworld search
        // below.
        if (level != null && respawnPosition != null) {
            // An empty result also falls through to the overworld search.
            Optional<Vec3> position = Player.m_36130_(level, respawnPosition, player.m_8962_(), player.m_8964_(), true);
            if (position.isPresent()) {
                float yRot = player.m_8962_();
                BlockState blockstate = level.m_8055_(respawnPosition);
                // For the two block kinds checked here, the player is turned toward the block. The
                // vector from the found position to the block is normalized, and its angle is
                // converted from radians to degrees and shifted by 90. For example, an angle of
                // π/2 gives 90 − 90 = 0 degrees before wrapping. Other blocks keep the stored
                // angle.
                if (blockstate.m_204336_(BlockTags.f_13038_) || blockstate.m_60713_(Blocks.f_50724_)) {
                    Vec3 direction = Vec3.m_82539_(respawnPosition).m_82546_(position.get()).m_82541_();
                    yRot = (float)Mth.m_14175_(Mth.m_14136_(direction.f_82481_, direction.f_82479_) * (180F / (float)Math.PI) - 90.0D);
                }
                player.m_8999_(level, position.get().f_82479_, position.get().f_82480_, position.get().f_82481_, yRot, 0.0F);
                // Returning here keeps a successful stored respawn from also running the overworld
                // fallback.
                return;
            }
        }

        ServerLevel overworld = server.m_129783_();
        Vec3 position = Vec3.m_82539_(overworld.m_220360_());

        // Moves up one block at a time until the standing-pose box built at that position has no
        // collisions. It stops at the level's height limit, so the loop ends even when no free
        // spot exists. For example, a spawn at y=64 covered by two blocks is tried at 64, 65 and
        // 66.
        while (!overworld.m_45756_(player, player.m_6972_(Pose.STANDING).m_20393_(position)) && position.f_82480_ < overworld.m_151558_()) {
            position = position.m_82520_(0.0D, 1.0D, 0.0D);
        }

        // The yaw comes from the overworld and the pitch is set to zero.
        player.m_8999_(overworld, position.f_82479_, position.f_82480_, position.f_82481_, overworld.m_220361_(), 0.0F);
    }
}
