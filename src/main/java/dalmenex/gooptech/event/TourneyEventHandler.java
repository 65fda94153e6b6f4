package dalmenex.gooptech.event;

import dalmenex.gooptech.command.KillSelectors;
import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.gooptech.tourney.Spawnpoint;
import dalmenex.gooptech.tourney.Tourney;
import dalmenex.gooptech.tourney.TourneyCriteria;
import dalmenex.gooptech.tourney.TourneyData;
import dalmenex.gooptech.util.CommandUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tictim.paraglider.api.movement.Movement;
import tictim.paraglider.impl.movement.ServerPlayerMovement;

// Handles tourney events such as tick commands, respawns, boundaries and deaths
@Mod.EventBusSubscriber(modid = "gooptech", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TourneyEventHandler {
    /**
     * Last known heart container state per player; cleared on logout so no stale entry remains.
     */
    private static final Map<UUID, Boolean> HEART_CONTAINERS = new HashMap<>();

    /** Runs the tick commands of every started tourney */
    @SubscribeEvent
    public static void runTickCommands(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = event.getServer();
        // Copied first because tick commands may add or remove tourneys while iterating.
        List<Tourney> tourneys = List.copyOf(TourneyData.get(server).getAll());
        for (Tourney tourney : tourneys) {
            if (tourney.isStarted() && !tourney.onTick.isEmpty()) {
                CommandUtil.runCommandsAsServer(server, tourney.onTick);
            }
        }
    }

    /** Caches the result of {@link TourneyData#hasHeartContainers} and marks changes to the player's movement */
    @SubscribeEvent
    public static void updateHeartContainers(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;

        boolean heartContainers = TourneyData.get(player.f_8924_).hasHeartContainers(player);
        // The first tick after login only records the state; a change is flagged only against a
        // recorded previous value.
        Boolean previous = TourneyEventHandler.HEART_CONTAINERS.put(player.m_20148_(), heartContainers);
        if (previous != null && previous.booleanValue() != heartContainers) {
            if (Movement.get(player) instanceof ServerPlayerMovement movement) {
                movement.markHeartContainerChanged();
            }
        }
    }

    /** Forgets player's heart container status */
    @SubscribeEvent
    public static void forgetHeartContainers(PlayerEvent.PlayerLoggedOutEvent event) {
        TourneyEventHandler.HEART_CONTAINERS.remove(event.getEntity().m_20148_());
    }

    /** Teleport tourney participants to their tourney spawnpoint on respawn */
    @SubscribeEvent
    public static void respawnAtTourneySpawnpoint(PlayerEvent.PlayerRespawnEvent event) {
         // Leaving the End is not a death respawn, so the tourney spawnpoint is not applied.
         if (event.isEndConquered()) return;
         if (!(event.getEntity() instanceof ServerPlayer player)) return;

        TourneyData tourneyData = TourneyData.get(player.f_8924_);
        // Teleports player to spawnpoint if it exists
        Optional<Spawnpoint> spawnpoint = tourneyData.getRespawnSpawnpoint(player.m_20148_(), player.m_217043_());
        // Position and rotation are set again only after a successful teleport; otherwise the
        // player may be removed from the tourney if out of bounds.
        if (spawnpoint.isPresent() && spawnpoint.get().teleport(player.f_8924_, player)) {
            Vec3 position = spawnpoint.get().position();
            player.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, // Position
                    spawnpoint.get().yRot(), spawnpoint.get().xRot()); // Rotation
        } else {
            tourneyData.leaveIfOutOfBounds(player);
        }
    }

    /** Kills players if they are out of bounds */
    @SubscribeEvent
    public static void killOutOfBounds(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer player)) return;
        // Dead, creative and spectator players are never killed for leaving bounds.
        if (!player.m_6084_() || player.m_7500_() || player.m_5833_()) return;

        TourneyData tourneyData = TourneyData.get(player.f_8924_);
        Optional<Tourney> tourney = tourneyData.getJoined(player.m_20148_()).filter(Tourney::isStarted);
        if (tourney.isEmpty()) return;
        if (!tourneyData.isOutOfBounds(tourney.get(), player)) return;

        // Float.MAX_VALUE damage is meant to kill outright regardless of armor or health.
        DamageSource damageSource = new DamageSource(player.m_9236_().m_9598_()
                .m_175515_(Registries.f_268580_).m_246971_(GTDamageTypes.OUT_OF_BOUNDS));
        player.m_6469_(damageSource, Float.MAX_VALUE);
    }

    /** Handles tracking player deaths and running death scripts */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void handleTourneyDeath(LivingDeathEvent event) {
        // Handle death
        if (!(event.getEntity() instanceof ServerPlayer victim)) return;

        // Exit if player is not in started tourney
        TourneyData tourneyData = TourneyData.get(victim.f_8924_);
        // Only deaths in a started tourney are counted or scripted.
        Optional<Tourney> tourney = tourneyData.getJoined(victim.m_20148_()).filter(Tourney::isStarted);
        if (tourney.isEmpty()) return;

        // Increment total death count
        LivingEntity attacker = victim.m_21232_();
        // Death count is added before commands run, so death commands see the updated score.
        Scoreboard scoreboard = victim.m_36329_();
        TourneyCriteria.forAllObjectives(scoreboard, "tourneyDeathCount", tourney.get(),
                victim.m_6302_(), Score::m_83392_);

        // Run death commands
        runKillCommands(victim, attacker, victim, tourney.get().onDeath);

        // Handle kill
        if (attacker instanceof ServerPlayer killer && killer != victim &&
                tourneyData.isParticipant(tourney.get(), killer.m_20148_())) {

            // Increment total kill count
            TourneyCriteria.forAllObjectives(scoreboard, "tourneyKillCount", tourney.get(),
                    killer.m_6302_(), Score::m_83392_);

            // Run kill commands
            runKillCommands(killer, killer, victim, tourney.get().onKill);
        }
    }

    /**
     * Runs kill commands with kill specific selectors as the given player
     *
     * @param player Player to run commands as
     * @param attacker Attacker of the kill
     * @param target Target of the kill
     * @param commands Commands to run
     */
    private static void runKillCommands(ServerPlayer player, @Nullable LivingEntity attacker, LivingEntity target,
                                        List<String> commands) {
        // Empty command lists skip setting up the kill selectors.
        if (commands.isEmpty()) return;
        // Commands run inside the kill context so kill-specific selectors resolve to this attacker
        // and target.
        KillSelectors.withKill(attacker, target, () -> {
            CommandUtil.runCommandsAs(player, commands);
            return null;
        });
    }
}
