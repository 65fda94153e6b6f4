/*
 * Registers a Brigadier command tree under the tourney root, plus a separate finish root, and
 * implements each command as a static handler. Nearly every handler fetches TourneyData for the
 * server and resolves the tourney id through getTourney, which reports an unknown id itself and
 * returns null. The handler then checks its preconditions, changes the Tourney or the data, and
 * reports a translatable message. In most handlers a return of 0 marks failure and a positive
 * value counts what was affected. Finish results are kept in tourney.results and mirrored to the
 * "tourneyFinishTime" objectives through TourneyCriteria, and the join, start, finish and
 * resetfinish paths update both together.
 */
package dalmenex.gooptech.command;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dalmenex.gooptech.tourney.Spawnpoint;
import dalmenex.gooptech.tourney.SpawnpointSet;
import dalmenex.gooptech.tourney.Tourney;
import dalmenex.gooptech.tourney.TourneyCriteria;
import dalmenex.gooptech.tourney.TourneyData;
import dalmenex.gooptech.tourney.TourneyZone;
import dalmenex.gooptech.util.CommandUtil;
import dalmenex.gooptech.util.GTUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.ComponentArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.GameProfileArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/**
 * Registers the tourney commands and the shortcut finishing command which this mod uses to change
 * tourney settings and manage participants.
 * @see TourneyCriteria
 */
public class TourneyCommand {
    // command strings
    public static final String ROOT_COMMAND = "tourney";
    /**
     * Registered as its own root, not under the tourney root, so a finish can be issued without
     * naming a tourney. The handler then finds each target's joined tourney itself.
     */
    public static final String FINISH_ROOT_COMMAND = "finishtourney";

    // subcommands
    public static final String CREATE_COMMAND = "create";
    /**
     * Removes a whole tourney definition, unlike leave and leaveall, which only change who is
     * participating.
     */
    public static final String REMOVE_COMMAND = "remove";

    // participants
    public static final String JOIN_COMMAND = "join";
    public static final String LEAVE_COMMAND = "leave";
    /**
     * Clears every participant of one tourney in a single call, whereas leave acts on the caller
     * or on chosen targets.
     */
    public static final String LEAVEALL_COMMAND = "leaveall";

    // lifecycle
    public static final String OPEN_COMMAND = "open";
    /**
     * Open and close share one handler, setOpen, which differs only in the boolean it receives and
     * the translation key it picks.
     */
    public static final String CLOSE_COMMAND = "close";
    /**
     * Start and stop depend on tourney.startTime, which start sets and stop clears, and
     * finishTourney reads that field to decide who can finish.
     */
    public static final String START_COMMAND = "start";
    public static final String STOP_COMMAND = "stop";

    /**
     * Takes no tourney argument and lists every stored tourney.
     */
    public static final String LIST_COMMAND = "list";

    // modify
    public static final String MODIFY_COMMAND = "modify";

    /**
     * These literals sit under the modify literal and its tourney argument, so the full form is
     * the root, then modify, then the id, then one of these.
     */
    public static final String MODIFY_DISPLAYNAME_COMMAND = "displayname";
    public static final String MODIFY_SPAWNPOINTS_COMMAND = "spawnpoints";
    public static final String MODIFY_ZONES_COMMAND = "zones";

    /**
     * Each of these takes an optional greedy command string that is parsed into a list and stored
     * on the tourney. Giving no string clears the list. Only onkill and ondeath route their
     * suggestions through KillSelectors.withKill.
     */
    public static final String MODIFY_ON_FINISH_COMMAND = "onfinish";
    public static final String MODIFY_ON_STOP_COMMAND = "onstop";
    public static final String MODIFY_ON_KILL_COMMAND = "onkill";
    public static final String MODIFY_ON_DEATH_COMMAND = "ondeath";
    public static final String MODIFY_ON_TICK_COMMAND = "ontick";

    /**
     * These literals are camel case, but their translation keys use separate snake-case suffixes,
     * so renaming a literal does not move its key.
     */
    public static final String MODIFY_HEART_CONTAINERS_COMMAND = "heartContainers";
    public static final String MODIFY_REMOVE_TOURNEY_ITEMS_COMMAND = "removeTourneyItems";
    public static final String MODIFY_UPDATE_DEATHS_COMMAND = "updateDeaths";

    // participant management
    public static final String RESPAWN_COMMAND = "respawn";
    public static final String RESPAWNALL_COMMAND = "respawnall";
    /**
     * Clears recorded finishes, either for all players or for given profiles, so they can finish
     * again.
     */
    public static final String RESETFINISH_COMMAND = "resetfinish";

    // information
    public static final String FINISHTIMES_COMMAND = "finishtimes";
    /**
     * Both info commands only read data and report with the final flag false, and each returns the
     * number of entries listed.
     */
    public static final String LISTPLAYERS_COMMAND = "listplayers";

    // finishing
    public static final String FINISH_COMMAND = "finish";

    // arguments
    public static final String TOURNEY_ARGUMENT_NAME = "tourney";
    /**
     * These names are the keys under which arguments are registered and later read back from the
     * CommandContext, so a rename must change both places at once.
     */
    public static final String NAME_ARGUMENT_NAME = "name";
    public static final String TARGETS_ARGUMENT_NAME = "targets";
    public static final String PLAYERS_ARGUMENT_NAME = "players";
    public static final String COMMAND_ARGUMENT_NAME = "command";
    /**
     * The ids argument holds a comma-separated list, parsed by parseIds and completed by
     * idsArgument.
     */
    public static final String IDS_ARGUMENT_NAME = "ids";
    public static final String VALUE_ARGUMENT_NAME = "value";

    /**
     * Built with GTUtil.location from the root literal, and used to derive ROOT_TRANSLATION_KEY
     * below.
     */
    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);

    // translation keys
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);

    /**
     * Each subcommand key is ROOT_TRANSLATION_KEY plus "." plus its literal. Handlers append
     * suffixes such as ".failed", ".others", ".multiple" or ".already" at call time, so the
     * language file must hold every combination a handler can build.
     */
    public static final String CREATE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + CREATE_COMMAND;
    public static final String REMOVE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + REMOVE_COMMAND;

    public static final String JOIN_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + JOIN_COMMAND;
    public static final String LEAVE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LEAVE_COMMAND;
    public static final String LEAVEALL_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LEAVEALL_COMMAND;

    public static final String OPEN_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + OPEN_COMMAND;
    public static final String CLOSE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + CLOSE_COMMAND;
    public static final String START_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + START_COMMAND;
    public static final String STOP_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + STOP_COMMAND;

    public static final String LIST_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LIST_COMMAND;

    public static final String MODIFY_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + MODIFY_COMMAND;
    /**
     * Modify keys nest one level deeper under MODIFY_TRANSLATION_KEY. The on* keys have no
     * constants here because storedCommandsLiteral builds them from the literal.
     */
    public static final String MODIFY_DISPLAYNAME_TRANSLATION_KEY = MODIFY_TRANSLATION_KEY + "." + MODIFY_DISPLAYNAME_COMMAND;
    public static final String MODIFY_SPAWNPOINTS_TRANSLATION_KEY = MODIFY_TRANSLATION_KEY + "." + MODIFY_SPAWNPOINTS_COMMAND;
    public static final String MODIFY_ZONES_TRANSLATION_KEY = MODIFY_TRANSLATION_KEY + "." + MODIFY_ZONES_COMMAND;
    /**
     * Uses a fixed snake-case suffix instead of the literal, so this key reads "heart_containers"
     * while the command reads "heartContainers".
     */
    public static final String MODIFY_HEART_CONTAINERS_TRANSLATION_KEY = MODIFY_TRANSLATION_KEY + ".heart_containers";
    public static final String MODIFY_REMOVE_TOURNEY_ITEMS_TRANSLATION_KEY = MODIFY_TRANSLATION_KEY + ".remove_tourney_items";
    public static final String MODIFY_UPDATE_DEATHS_TRANSLATION_KEY = MODIFY_TRANSLATION_KEY + ".update_deaths";

    public static final String RESPAWN_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + RESPAWN_COMMAND;
    public static final String RESPAWNALL_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + RESPAWNALL_COMMAND;
    public static final String RESETFINISH_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + RESETFINISH_COMMAND;

    public static final String FINISHTIMES_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + FINISHTIMES_COMMAND;
    public static final String LISTPLAYERS_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LISTPLAYERS_COMMAND;

    public static final String FINISH_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + FINISH_COMMAND;

    /**
     * Sent by getSpawnpoints when a tourney resolves to no spawnpoints at all, which blocks start,
     * respawn and respawnall before any safety check.
     */
    public static final String NO_SPAWNPOINTS_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + ".spawnpoints.none";

    /**
     * Builds the whole tree in one register call, plus a second call for the finish root. The bare
     * join and leave forms act on the caller and are open to every source. Their targets forms are
     * gated by operatorTargetsArgument, and most other subcommands use operatorLiteral, so those
     * require permission level 2. The finish root applies the same level check once at its root
     * node.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Inside this tree, create without a name uses the id as a literal component. The
        // spawnpoints and zones literals with no ids pass null, which parseIds turns into an empty
        // list that clears them. respawn and the finish root with no targets wrap the caller from
        // m_81375_ in a one-element list. The finish root with targets and a tourney restricts
        // finishing to that tourney.
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
                .then(operatorLiteral(CREATE_COMMAND)
                    .then(Commands.m_82129_(TOURNEY_ARGUMENT_NAME, StringArgumentType.word()) // default name is the tourney id
                        .executes(context -> createTourney(
                            context.getSource(), 
                            StringArgumentType.getString(context, TOURNEY_ARGUMENT_NAME), 
                            Component.m_237113_(StringArgumentType.getString(context, TOURNEY_ARGUMENT_NAME))))
                        .then(Commands.m_82129_(NAME_ARGUMENT_NAME, ComponentArgument.m_87114_())
                            .executes(context -> createTourney(
                                context.getSource(), 
                                StringArgumentType.getString(context, TOURNEY_ARGUMENT_NAME), 
                                ComponentArgument.m_87117_(context, NAME_ARGUMENT_NAME))))))
                .then(operatorLiteral(REMOVE_COMMAND)
                    .then(tourneyArgument()
                        .executes(context -> removeTourney(context.getSource(), getTourneyId(context)))))

                .then(Commands.m_82127_(JOIN_COMMAND) // join
                    .then(tourneyArgument()
                        .executes(context -> joinTourney(
                            context.getSource(),
                            getTourneyId(context)))
                        .then(operatorTargetsArgument()
                            .executes(context -> addPlayers(
                                context.getSource(),
                                getTourneyId(context),
                                EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME))))))
                .then(Commands.m_82127_(LEAVE_COMMAND) // leave
                    .then(tourneyArgument()
                            .executes(context -> leaveTourney(
                                context.getSource(),
                                getTourneyId(context)))
                        .then(operatorTargetsArgument()
                            .executes(context -> removePlayers(
                                context.getSource(), 
                                getTourneyId(context),
                                EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME))))))
                .then(operatorLiteral(LEAVEALL_COMMAND) // leaveall
                    .then(tourneyArgument()
                        .executes(context -> removeAllPlayers(
                            context.getSource(), 
                            getTourneyId(context)))))

                .then(operatorLiteral(OPEN_COMMAND) // open
                    .then(tourneyArgument()
                        .executes(context -> setOpen(context.getSource(), getTourneyId(context), true))))
                .then(operatorLiteral(CLOSE_COMMAND) // close
                    .then(tourneyArgument()
                        .executes(context -> setOpen(context.getSource(), getTourneyId(context), false))))
                .then(operatorLiteral(START_COMMAND) // start
                    .then(tourneyArgument()
                        .executes(context -> startTourney(context.getSource(), getTourneyId(context)))))
                .then(operatorLiteral(STOP_COMMAND) // stop
                    .then(tourneyArgument()
                        .executes(context -> stopTourney(context.getSource(), getTourneyId(context)))))

                .then(operatorLiteral(LIST_COMMAND)
                    .executes(context -> listTourneys(context.getSource())))

                .then(operatorLiteral(MODIFY_COMMAND) // modify
                    .then(tourneyArgument()
                        .then(Commands.m_82127_(MODIFY_DISPLAYNAME_COMMAND) // displayName
                            .then(Commands.m_82129_(NAME_ARGUMENT_NAME, ComponentArgument.m_87114_())
                                .executes(context -> setDisplayName(
                                context.getSource(), 
                                getTourneyId(context), 
                                ComponentArgument.m_87117_(context, NAME_ARGUMENT_NAME)))))
                        .then(Commands.m_82127_(MODIFY_SPAWNPOINTS_COMMAND) // spawnpointSets
                            .executes(context -> setSpawnpointSets(
                                context.getSource(), 
                                getTourneyId(context), 
                                null)) /* clears spawnpoints */
                            .then(idsArgument(data -> data.getAllSpawnpointSets().stream().map(set -> set.id))
                                .executes(context -> setSpawnpointSets(
                                    context.getSource(), 
                                    getTourneyId(context), 
                                    StringArgumentType.getString(context, IDS_ARGUMENT_NAME)))))
                        .then(Commands.m_82127_(MODIFY_ZONES_COMMAND) // zones
                            .executes(context -> setZones(
                                context.getSource(), 
                                getTourneyId(context), 
                                null)) /* clears zones */
                            .then(idsArgument(data -> data.getAllZones().stream().map(zone -> zone.id))
                                .executes(context -> setZones(
                                    context.getSource(), 
                                    getTourneyId(context), 
                                    StringArgumentType.getString(context, IDS_ARGUMENT_NAME)))))
                        .then(storedCommandsLiteral(MODIFY_ON_FINISH_COMMAND, false, tourney -> tourney.onFinish, (tourney, value) -> tourney.onFinish = value))
                        .then(storedCommandsLiteral(MODIFY_ON_STOP_COMMAND, false, tourney -> tourney.onStop, (tourney, value) -> tourney.onStop = value))
                        .then(storedCommandsLiteral(MODIFY_ON_KILL_COMMAND, true, tourney -> tourney.onKill, (tourney, value) -> tourney.onKill = value))
                        .then(storedCommandsLiteral(MODIFY_ON_DEATH_COMMAND, true, tourney -> tourney.onDeath, (tourney, value) -> tourney.onDeath = value))
                        .then(storedCommandsLiteral(MODIFY_ON_TICK_COMMAND, false, tourney -> tourney.onTick, (tourney, value) -> tourney.onTick = value))
                        .then(flagLiteral(MODIFY_HEART_CONTAINERS_COMMAND, MODIFY_HEART_CONTAINERS_TRANSLATION_KEY, (tourney, value) -> tourney.heartContainers = value))
                        .then(flagLiteral(MODIFY_REMOVE_TOURNEY_ITEMS_COMMAND, MODIFY_REMOVE_TOURNEY_ITEMS_TRANSLATION_KEY, (tourney, value) -> tourney.removeTourneyItems = value))
                        .then(flagLiteral(MODIFY_UPDATE_DEATHS_COMMAND, MODIFY_UPDATE_DEATHS_TRANSLATION_KEY, (tourney, value) -> tourney.updateDeaths = value))))

                .then(operatorLiteral(RESPAWN_COMMAND)
                    .then(tourneyArgument()
                        /* if no targets specified, execute on self if self is player */
                        .executes(context -> respawnPlayers(context.getSource(), getTourneyId(context), List.of(context.getSource().m_81375_())))
                        .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91470_())
                            .executes(context -> respawnPlayers(
                                context.getSource(), 
                                getTourneyId(context),
                                EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME))))))
                .then(operatorLiteral(RESPAWNALL_COMMAND)
                    .then(tourneyArgument()
                        .executes(context -> respawnAllPlayers(context.getSource(), getTourneyId(context)))))
                .then(operatorLiteral(RESETFINISH_COMMAND)
                    .then(tourneyArgument()
                        .executes(context -> resetFinishTimes(
                            context.getSource(), 
                            getTourneyId(context), 
                            null))
                        .then(Commands.m_82129_(PLAYERS_ARGUMENT_NAME, GameProfileArgument.m_94584_())
                            .executes(context -> resetFinishTimes(
                                context.getSource(), 
                                getTourneyId(context), 
                                GameProfileArgument.m_94590_(context, PLAYERS_ARGUMENT_NAME))))))

                .then(operatorLiteral(LISTPLAYERS_COMMAND)
                    .then(tourneyArgument()
                        .executes(context -> listPlayers(context.getSource(), getTourneyId(context)))))
                .then(operatorLiteral(FINISHTIMES_COMMAND)
                    .then(tourneyArgument()
                        .executes(context -> listFinishTimes(context.getSource(), getTourneyId(context)))))
                );

        // shortcut root command for finishing the joined tourney
        dispatcher.register(Commands.m_82127_(FINISH_ROOT_COMMAND)
            .requires(source -> source.m_6761_(2))
            .executes(context -> finishTourney(
                context.getSource(), 
                List.of(context.getSource().m_81375_()), 
                null))
            .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91470_())
                .executes(context -> finishTourney(
                    context.getSource(), 
                    EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME), 
                    null))
                .then(tourneyArgument()
                    .executes(context -> finishTourney(
                        context.getSource(), 
                        EntityArgument.m_91477_(context, TARGETS_ARGUMENT_NAME), 
                        getTourneyId(context))))
            ));
    }

    /**
     * Creates a tourney whose display name is either the given component or the id. When data.add
     * returns false, nothing is stored and the failure names the id. On success the result is the
     * total number of tourneys, so creating the third gives 3.
     */
    public static int createTourney(CommandSourceStack source, String id, Component name) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = new Tourney(id, name);
        // The new Tourney is only kept if data.add accepts it. On rejection this method returns
        // before the success message, and the object is dropped.
        if (!data.add(tourney)) {
            source.m_81352_(Component.m_237110_(CREATE_TRANSLATION_KEY + ".failed", formatId(id)));
            return 0;
        }

        source.m_288197_(() -> Component.m_237110_(
            CREATE_TRANSLATION_KEY, 
            tourney.getFormattedDisplayName()), 
        true);
        // Counted after the add, so the value includes the tourney just created.
        return data.getAll().size();
    }

    /**
     * Resolves the tourney first so an unknown id produces the standard unknown message, then
     * removes it by id. On success it returns how many tourneys remain.
     */
    public static int removeTourney(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());

        // The Tourney object is fetched before data.remove so its formatted display name is still
        // available to the success message afterwards.
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        data.remove(id);
        source.m_288197_(() -> Component.m_237110_(
            REMOVE_TRANSLATION_KEY, 
            tourney.getFormattedDisplayName()), 
        true);
        return data.getAll().size();
    }

    /**
     * Lets the calling player join a tourney. The checks run in order: the tourney exists, the
     * player is not already in it, and it is open. A caller who is already a participant of a
     * closed tourney therefore gets the "already" message, not the "closed" one.
     */
    public static int joinTourney(CommandSourceStack source, String id) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        TourneyData data = TourneyData.get(source.m_81377_());

        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        if (data.isParticipant(tourney, player.m_20148_())) {
            source.m_81352_(Component.m_237110_(JOIN_TRANSLATION_KEY + ".already", tourney.getFormattedDisplayName()));
            return 0;
        }

        // The open flag only limits self-joins through this method. addPlayers, used by operators,
        // never checks it.
        if (!tourney.open) {
            source.m_81352_(Component.m_237110_(JOIN_TRANSLATION_KEY + ".closed", tourney.getFormattedDisplayName()));
            return 0;
        }

        // A present previous tourney means the player was moved out of another tourney, so the
        // ".switched" message names both the new one and the old one.
        Optional<Tourney> previous = join(data, tourney, player);

        source.m_288197_(() -> previous
            .map(value -> Component.m_237110_(JOIN_TRANSLATION_KEY + ".switched", tourney.getFormattedDisplayName(), value.getFormattedDisplayName()))
            .orElseGet(() -> Component.m_237110_(JOIN_TRANSLATION_KEY, tourney.getFormattedDisplayName())), 
        false);
        // Counted after the join, so the returned value includes the caller.
        return data.getParticipantCount(tourney);
    }

    /**
     * Joins several players for an operator. Targets already in this tourney are dropped, but
     * targets in another tourney are kept and moved over by data.join. With three targets, one of
     * them already joined, two are added, the ".others.multiple" form shows 2, and 2 is returned.
     */
    public static int addPlayers(CommandSourceStack source, String id, Collection<ServerPlayer> targets) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        List<ServerPlayer> added = targets.stream()
            .filter(player -> !data.isParticipant(tourney, player.m_20148_()))
            .toList();
        
        // Fails only when every target was already a participant, and in that case no join happens
        // for anyone.
        if (added.isEmpty()) {
            source.m_81352_(Component.m_237110_(JOIN_TRANSLATION_KEY + ".others.failed", tourney.getFormattedDisplayName()));
            return 0;
        }

        // Each player goes through the same join helper as a self-join, so old results are cleared
        // and a teleport happens when the tourney has started.
        added.forEach(player -> join(data, tourney, player));
        // With exactly one player the message uses that player's m_5446_ component. With more it
        // shows only the count.
        source.m_288197_(() -> added.size() == 1
            ? Component.m_237110_(JOIN_TRANSLATION_KEY + ".others", added.get(0).m_5446_(), tourney.getFormattedDisplayName())
            : Component.m_237110_(JOIN_TRANSLATION_KEY + ".others.multiple", formatNumber(added.size()), tourney.getFormattedDisplayName()),
        true);
        return added.size();
    }

    /**
     * Joins a player to a tourney, and returns the tourney they were previously joined to (if any exists).
     * Attempts to place the player in a spawnpoint if the tourney has already started. Also clears
     * their previous finish results for the tourney.
     */
    private static Optional<Tourney> join(TourneyData data, Tourney tourney, ServerPlayer player) {
        // data.join returns the tourney the player was in before, if any, and that value is passed
        // back so callers can word their message.
        Optional<Tourney> previous = data.join(player.m_20148_(), tourney);
        
        // Collects this player's existing results into a separate list before removing them, so
        // clearFinishes removes from tourney.results while iterating a different list. This is
        // what lets a rejoining player finish again.
        List<Tourney.Result> oldResults = tourney.results.stream()
            .filter(result -> result.player().equals(player.m_20148_()))
            .toList();
        // Clears both the result entries and the matching "tourneyFinishTime" scores, keyed by
        // each result's stored name.
        clearFinishes(player.f_8924_, tourney, oldResults);

        // A player joining a tourney that is already running is placed at a random spawnpoint from
        // data.getRandomSpawnpoint. If none is returned, the player joins without being moved.
        if (tourney.isStarted()) {
            data.getRandomSpawnpoint(tourney, player.m_217043_())
                .ifPresent(spawnpoint -> spawnpoint.teleport(player.f_8924_, player));
        }
        return previous;
    }

    /**
     * Removes the calling player from a tourney. It fails when the caller is not a participant of
     * this tourney, and returns 1 on success.
     */
    public static int leaveTourney(CommandSourceStack source, String id) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        TourneyData data = TourneyData.get(source.m_81377_());

        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        // data.leave takes only a UUID, not a tourney, so this check makes sure the caller is
        // leaving the tourney they named and not some other tourney they belong to.
        if (!data.isParticipant(tourney, player.m_20148_())) {
            source.m_81352_(Component.m_237110_(LEAVE_TRANSLATION_KEY + ".failed", tourney.getFormattedDisplayName()));
            return 0;
        }

        // Removes the caller's participation by UUID. The checks above already confirmed it
        // belongs to this tourney.
        data.leave(player.m_20148_());

        source.m_288197_(() -> Component.m_237110_(LEAVE_TRANSLATION_KEY, tourney.getFormattedDisplayName()), false);
        return 1;
    }

    /**
     * Removes several players for an operator. Only targets that are participants of this tourney
     * are kept, for the same reason as in leaveTourney. The return value is how many were removed.
     */
    public static int removePlayers(CommandSourceStack source, String id, Collection<ServerPlayer> targets) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        List<ServerPlayer> removed = targets.stream()
            .filter(player -> data.isParticipant(tourney, player.m_20148_()))
            .toList();

        // Fails without changing anything when none of the targets was in this tourney.
        if (removed.isEmpty()) {
            source.m_81352_(Component.m_237110_(LEAVE_TRANSLATION_KEY + ".others.failed", tourney.getFormattedDisplayName()));
            return 0;
        }

        // Each player is removed by UUID, and the filter above ensured each UUID belongs to this
        // tourney.
        removed.forEach(player -> data.leave(player.m_20148_()));
        source.m_288197_(() -> removed.size() == 1
            ? Component.m_237110_(LEAVE_TRANSLATION_KEY + ".others", removed.get(0).m_5446_(), tourney.getFormattedDisplayName())
            : Component.m_237110_(LEAVE_TRANSLATION_KEY + ".others.multiple", formatNumber(removed.size()), tourney.getFormattedDisplayName()),
        true);
        return removed.size();
    }

    /**
     * Uses the count returned by data.leaveAll both to detect a tourney with no participants (0
     * means failure) and as the return value.
     */
    public static int removeAllPlayers(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        int count = data.leaveAll(tourney);
        if (count == 0) {
            source.m_81352_(Component.m_237110_(LEAVEALL_TRANSLATION_KEY + ".failed", tourney.getFormattedDisplayName()));
            return 0;
        }

        source.m_288197_(() -> Component.m_237110_(LEAVEALL_TRANSLATION_KEY, formatNumber(count), tourney.getFormattedDisplayName()), true);
        return count;
    }

    /**
     * Shared by open and close, and the boolean picks both the new state and the translation key.
     * Asking for the state the tourney already has fails with that key plus ".failed". Closing a
     * closed tourney, for example, uses the close key's ".failed" variant.
     */
    public static int setOpen(CommandSourceStack source, String id, boolean open) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        String translationKey = open ? OPEN_TRANSLATION_KEY : CLOSE_TRANSLATION_KEY;
        if (tourney.open == open) {
            source.m_81352_(Component.m_237110_(translationKey + ".failed", tourney.getFormattedDisplayName()));
            return 0;
        }
        tourney.open = open;
        // m_77762_ is called on the data after the field changes, as the other modify handlers in
        // this class do.
        data.m_77762_();

        source.m_288197_(() -> Component.m_237110_(translationKey, tourney.getFormattedDisplayName()), true);
        return 1;
    }

    /**
     * Starts a tourney only after several checks in order. It must not already be started, it must
     * have spawnpoints, at least one must be safe, and there must be no more online participants
     * than safe spawnpoints. With five online participants and four safe spawnpoints, the
     * ".spawnpoints" error reports 5 and 4 and nothing changes.
     */
    public static int startTourney(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        if (tourney.isStarted()) {
            source.m_81352_(Component.m_237110_(START_TRANSLATION_KEY + ".failed", tourney.getFormattedDisplayName()));
            return 0;
        }

        // getSpawnpoints sends its own message when none are configured. The emptiness check that
        // follows then separates "configured but none safe", which gets the ".unsafe" message.
        if (getSpawnpoints(source, data, tourney) == null) {
            return 0;
        }

        List<Spawnpoint> spawnpoints = data.getSafeSpawnpoints(tourney);
        if (spawnpoints.isEmpty()) {
            source.m_81352_(Component.m_237110_(START_TRANSLATION_KEY + ".unsafe", tourney.getFormattedDisplayName()));
            return 0;
        }

        // Only players found in the online list are counted and teleported. Offline participants
        // neither use up a spawnpoint nor block the start.
        List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_().stream()
            .filter(player -> data.isParticipant(tourney, player.m_20148_()))
            .toList();
        if (players.size() > spawnpoints.size()) {
            source.m_81352_(Component.m_237110_(
                START_TRANSLATION_KEY + ".spawnpoints", 
                tourney.getFormattedDisplayName(),
                formatNumber(players.size()),
                formatNumber(spawnpoints.size())));
            return 0;
        }

        // finishTourney subtracts this value from the same Util.m_137574_ clock to get each
        // result's time, and a non-null value is what lets players finish.
        tourney.startTime = Util.m_137574_();

        // Results from any earlier run are wiped, along with their "tourneyFinishTime" scores, so
        // times from a previous start never carry over.
        tourney.results.clear();
        TourneyCriteria.resetAll(source.m_81377_().m_129896_(), "tourneyFinishTime", tourney);
        data.m_77762_();

        // The count returned by teleportToUnique is shown in the success message.
        int count = Spawnpoint.teleportToUnique(source.m_81377_(), spawnpoints, players, source.m_81372_().m_213780_());

        source.m_288197_(() -> Component.m_237110_(
            START_TRANSLATION_KEY, 
            tourney.getFormattedDisplayName(),
            formatNumber(count)), 
        true);
        // Raised to at least 1 so a successful start still returns a non-zero value when no
        // participants are online and the count is 0.
        return Math.max(count, 1);
    }

    /**
     * Stops a running tourney. It removes all participants, clears startTime, and then runs the
     * tourney's onStop commands as each player who was an online participant.
     */
    public static int stopTourney(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        if (!tourney.isStarted()) {
            source.m_81352_(Component.m_237110_(STOP_TRANSLATION_KEY + ".failed", tourney.getFormattedDisplayName()));
            return 0;
        }

        // The online participants are captured before leaveAll, because afterwards isParticipant
        // no longer matches them and no one would receive the onStop commands.
        List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_().stream()
            .filter(player -> data.isParticipant(tourney, player.m_20148_()))
            .toList();

        data.leaveAll(tourney);
        // With startTime null, finishTourney skips this tourney, so no one can record a finish
        // until it is started again.
        tourney.startTime = null;
        data.m_77762_();

        // Runs after the leave and after m_77762_, so the onStop commands execute for players who
        // are already out of the tourney.
        players.forEach(player -> CommandUtil.runCommandsAs(player, tourney.onStop));

        source.m_288197_(() -> Component.m_237110_(STOP_TRANSLATION_KEY, tourney.getFormattedDisplayName()), true);
        return 1;
    }

    /**
     * Reports an empty message or a joined list of display names. Both branches return the number
     * of tourneys, which is 0 when there are none.
     */
    public static int listTourneys(CommandSourceStack source) {
        Collection<Tourney> tourneys = TourneyData.get(source.m_81377_()).getAll();

        if (tourneys.isEmpty()) {
            source.m_288197_(() -> Component.m_237115_(LIST_TRANSLATION_KEY + ".empty"), false);
        } else {
            source.m_288197_(() -> Component.m_237110_(
                LIST_TRANSLATION_KEY, 
                tourneys.size(), 
                ComponentUtils.m_178440_(tourneys, Tourney::getFormattedDisplayName)), 
            false);
        }
        return tourneys.size();
    }

    /**
     * Replaces the display name without checking whether it changed, so this succeeds and returns
     * 1 for any existing tourney.
     */
    public static int setDisplayName(CommandSourceStack source, String id, Component name) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        tourney.name = name;
        data.m_77762_();

        source.m_288197_(() -> Component.m_237110_(
            MODIFY_DISPLAYNAME_TRANSLATION_KEY, 
            formatId(id),
            tourney.getFormattedDisplayName()), 
        true);
        return 1;
    }

    /**
     * Replaces the tourney's spawnpoint set ids with the parsed list, and null or an all-blank
     * value clears them. The ids are resolved one by one, and the first unknown id makes the whole
     * call return 0 without touching the tourney, after SpawnpointsCommand.getSpawnpointSet has
     * reported it.
     */
    public static int setSpawnpointSets(CommandSourceStack source, String id, @Nullable String value) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        List<SpawnpointSet> spawnpointSets = new ArrayList<>();
        for (String spawnpointsId : parseIds(value)) {
            SpawnpointSet spawnpointSet = SpawnpointsCommand.getSpawnpointSet(source, data, spawnpointsId);
            if (spawnpointSet == null) {
                return 0;
            }
            spawnpointSets.add(spawnpointSet);
        }

        // Only the ids are stored on the tourney, in the order given after parseIds has removed
        // duplicates.
        tourney.spawnpointSets = spawnpointSets.stream().map(spawnpointSet -> spawnpointSet.id).toList();
        data.m_77762_();

        source.m_288197_(() -> spawnpointSets.isEmpty()
            ? Component.m_237110_(
                MODIFY_SPAWNPOINTS_TRANSLATION_KEY + ".cleared", 
                tourney.getFormattedDisplayName())
            : Component.m_237110_(
                MODIFY_SPAWNPOINTS_TRANSLATION_KEY, 
                tourney.getFormattedDisplayName(), 
                ComponentUtils.m_178440_(spawnpointSets, SpawnpointSet::getFormattedName)),
        true);
        // Raised to at least 1 so clearing, which leaves an empty list, still returns a non-zero
        // value.
        return Math.max(spawnpointSets.size(), 1);
    }

    /**
     * Follows the same pattern as setSpawnpointSets for zones. Each id is resolved through
     * TourneyZoneCommand.getZone, the first unknown id aborts the call with no change, and an
     * empty list clears the zones.
     */
    public static int setZones(CommandSourceStack source, String id, @Nullable String value) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        List<TourneyZone> zones = new ArrayList<>();
        for (String zoneId : parseIds(value)) {
            TourneyZone zone = TourneyZoneCommand.getZone(source, data, zoneId);
            if (zone == null) {
                return 0;
            }
            zones.add(zone);
        }

        // Zone ids are stored in the parsed order, with duplicates already removed by parseIds.
        tourney.zones = zones.stream().map(zone -> zone.id).toList();
        data.m_77762_();

        source.m_288197_(() -> zones.isEmpty()
            ? Component.m_237110_(
                MODIFY_ZONES_TRANSLATION_KEY + ".cleared", 
                tourney.getFormattedDisplayName())
            : Component.m_237110_(
                MODIFY_ZONES_TRANSLATION_KEY, 
                tourney.getFormattedDisplayName(), 
                ComponentUtils.m_178440_(zones, TourneyZone::getFormattedName)),
        true);
        // As with spawnpoints, a clear still returns 1.
        return Math.max(zones.size(), 1);
    }

    /**
     * Respawns the given targets for a tourney. Targets do not have to be participants. They only
     * need to pass LivingEntity::m_6084_. The tourney must have spawnpoints configured before
     * anything else happens.
     */
    public static int respawnPlayers(CommandSourceStack source, String id, Collection<ServerPlayer> targets) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        if (getSpawnpoints(source, data, tourney) == null) {
            return 0;
        }

        // Targets failing m_6084_ are dropped. The error fires only when none of them pass.
        List<ServerPlayer> respawned = targets.stream().filter(LivingEntity::m_6084_).toList();
        if (respawned.isEmpty()) {
            source.m_81352_(Component.m_237115_(RESPAWN_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        // When there is no safe spawnpoint, the helper has already moved the players its other way
        // and sent its own message, so this returns without the normal success message.
        if (!respawnAtSafeSpawnpoints(source, data, tourney, respawned)) {
            return respawned.size();
        }

        source.m_288197_(() -> respawned.size() == 1
            ? Component.m_237110_(
                RESPAWN_TRANSLATION_KEY, 
                respawned.get(0).m_5446_(), 
                tourney.getFormattedDisplayName())
            : Component.m_237110_(
                RESPAWN_TRANSLATION_KEY + ".multiple", 
                formatNumber(respawned.size()),
                tourney.getFormattedDisplayName()),
        true);
        return respawned.size();
    }

    /**
     * Same as respawnPlayers, but the targets are the online participants of this tourney that
     * pass m_6084_, not a chosen list.
     */
    public static int respawnAllPlayers(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        if (getSpawnpoints(source, data, tourney) == null) {
            return 0;
        }

        List<ServerPlayer> respawned = source.m_81377_().m_6846_().m_11314_().stream()
            .filter(player -> data.isParticipant(tourney, player.m_20148_()))
            .filter(LivingEntity::m_6084_)
            .toList();
        if (respawned.isEmpty()) {
            source.m_81352_(Component.m_237110_(
                RESPAWNALL_TRANSLATION_KEY + ".failed", 
                tourney.getFormattedDisplayName()));
            return 0;
        }

        if (!respawnAtSafeSpawnpoints(source, data, tourney, respawned)) {
            return respawned.size();
        }

        source.m_288197_(() -> Component.m_237110_(
            RESPAWNALL_TRANSLATION_KEY, 
            formatNumber(respawned.size()), 
            tourney.getFormattedDisplayName()),
        true);
        return respawned.size();
    }

    /** 
     * @return {@code true} if there were safe spawnpoints to respawn players in
     */
    private static boolean respawnAtSafeSpawnpoints(CommandSourceStack source, TourneyData data, Tourney tourney, List<ServerPlayer> players) {
        List<Spawnpoint> spawnpoints = data.getSafeSpawnpoints(tourney);
        if (!spawnpoints.isEmpty()) {
            Spawnpoint.teleportToUnique(
                source.m_81377_(), 
                spawnpoints, 
                players, 
                source.m_81372_().m_213780_());
            return true;
        }

        // This fallback runs only when the safe list is empty, and it handles every player in the
        // list one at a time.
        for (ServerPlayer player : players) {
            RespawnCommand.teleportToVanillaRespawn(source.m_81377_(), player);
            player.m_183634_();
            data.leaveIfOutOfBounds(player);
        }

        source.m_288197_(() -> Component.m_237110_(
            RESPAWN_TRANSLATION_KEY + ".unsafe", 
            tourney.getFormattedDisplayName(), 
            formatNumber(players.size())), 
        true);
        return false;
    }

    /**
     * Records a finish for each target that is in a started tourney, has not finished yet, and is
     * in the tourney named by id when an id is given. A target failing any of these is skipped
     * silently. The call fails only if nobody finished, and otherwise returns the number of
     * finishers.
     */
    public static int finishTourney(CommandSourceStack source, Collection<ServerPlayer> targets, @Nullable String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney required = null;
        if (id != null) {
            required = getTourney(source, data, id);
            if (required == null) {
                return 0;
            }
        }

        // One timestamp is taken for the whole command, so every player finished by the same call
        // is measured from the same instant.
        long now = Util.m_137574_();
        List<Tourney.Result> finished = new ArrayList<>();
        // Remembers the tourney of the last finisher, which the single-finisher message needs
        // after the loop.
        Tourney lastTourney = null;

        for (ServerPlayer player : targets) {
            Optional<Tourney> joined = data.getJoined(player.m_20148_());
            if (joined.isEmpty()) {
                continue;
            }
            Tourney tourney = joined.get();

            // Compares Tourney objects by identity, which works because both come from the same
            // TourneyData instance.
            if ((required != null && tourney != required) 
                    || tourney.startTime == null
                    || tourney.hasFinished(player.m_20148_())) {
                continue;
            }

            // The time is the elapsed clock difference. A start at T and a finish at T plus 125000
            // store 125000, which formatTime shows as 2:05.000.
            Tourney.Result result = new Tourney.Result(player.m_20148_(), player.m_6302_(), now - tourney.startTime);
            tourney.results.add(result);
            finished.add(result);

            // consider overflow
            int time = (int) Math.min(result.time(), Integer.MAX_VALUE);
            // The score is set on each matching "tourneyFinishTime" objective under the player's
            // m_6302_ name. A time of 3000000000 does not fit an int, so it is stored as
            // 2147483647 while the result keeps the full long.
            TourneyCriteria.forAllObjectives(
                source.m_81377_().m_129896_(), 
                "tourneyFinishTime", 
                tourney, 
                player.m_6302_(), 
                score -> score.m_83402_(time));

            // The player leaves the tourney before onFinish runs, so those commands execute for a
            // player who is no longer a participant, and a second finish in the same call is
            // impossible.
            lastTourney = tourney;
            data.leave(player.m_20148_());

            CommandUtil.runCommandsAs(player, tourney.onFinish);
        }

        // The failure wording depends on whether a tourney was named. With an id, the message
        // names that tourney. Without one, it is a generic message.
        if (finished.isEmpty()) {
            source.m_81352_(required != null
                ? Component.m_237110_(FINISH_TRANSLATION_KEY + ".failed.tourney", required.getFormattedDisplayName())
                : Component.m_237115_(FINISH_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        // Called once after the loop, and only when at least one finish was recorded.
        data.m_77762_();

        Tourney tourney = lastTourney; // lambda effectively_final fix
        // The multiple form carries only a count, because without an id the finishers may come
        // from different tourneys.
        source.m_288197_(() -> finished.size() == 1
            ? Component.m_237110_(FINISH_TRANSLATION_KEY, finished.get(0).name(), tourney.getFormattedDisplayName(), formatTime(finished.get(0).time()))
            : Component.m_237110_(FINISH_TRANSLATION_KEY + ".multiple", formatNumber(finished.size())),
        true);
        return finished.size();
    }

    /**
     * Resets finish results for a tourney. With a null players argument it targets every result.
     * Otherwise it targets the results whose player UUID matches one of the given profiles. The
     * return value is how many results were reset.
     */
    public static int resetFinishTimes(CommandSourceStack source, String id, @Nullable Collection<GameProfile> players) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        // Both branches build a list separate from tourney.results, so clearFinishes can remove
        // entries from tourney.results while iterating this list.
        List<Tourney.Result> reset = players == null 
            ? List.copyOf(tourney.results)
            : tourney.results.stream()
                .filter(result -> players.stream().anyMatch(player -> player.getId().equals(result.player())))
                .toList();

        if (reset.isEmpty()) {
            // Uses ".failed" when resetting everything found nothing, and ".others.failed" when
            // none of the given profiles had a result.
            source.m_81352_(Component.m_237110_(RESETFINISH_TRANSLATION_KEY + (players == null ? ".failed" : ".others.failed"), tourney.getFormattedDisplayName()));
            return 0;
        }

        clearFinishes(source.m_81377_(), tourney, reset);
        data.m_77762_();

        source.m_288197_(() -> reset.size() == 1 
            ? Component.m_237110_(RESETFINISH_TRANSLATION_KEY, reset.get(0).name(), tourney.getFormattedDisplayName())
            : Component.m_237110_(RESETFINISH_TRANSLATION_KEY + ".multiple", formatNumber(reset.size()), tourney.getFormattedDisplayName()),
        true);
        return reset.size();
    }

    /**
     * removeAll drops every entry of tourney.results that equals one in results. Each score is
     * then reset by the name stored in the result, not by any current name.
     */
    private static void clearFinishes(MinecraftServer server, Tourney tourney, List<Tourney.Result> results) {
        tourney.results.removeAll(results);
        results.forEach(result -> TourneyCriteria.reset(server.m_129896_(), "tourneyFinishTime", tourney, result.name()));
    }

    /**
     * Lists the tourney's participants. A UUID that m_11259_ resolves to a player shows that
     * player's m_5446_ component. Otherwise the name comes from m_129927_().m_11002_, falls back
     * to the UUID text, and is shown in gray.
     */
    public static int listPlayers(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        List<UUID> players = data.getParticipants(tourney);
        // An empty participant list is reported through the success channel but still returns 0.
        if (players.isEmpty()) {
            source.m_288197_(() -> Component.m_237110_(LISTPLAYERS_TRANSLATION_KEY + ".none", tourney.getFormattedDisplayName()), false);
            return 0;
        }

        MinecraftServer server = source.m_81377_();
        List<Component> names = players.stream()
            .map(uuid -> {
                ServerPlayer player = server.m_6846_().m_11259_(uuid);
                if (player != null) {
                    return player.m_5446_();
                }
                // The UUID string is the last resort, so every participant gets some entry even
                // when no profile name is found.
                String name = server.m_129927_().m_11002_(uuid).map(GameProfile::getName).orElse(uuid.toString());
                return Component.m_237113_(name).m_130940_(ChatFormatting.GRAY);
            })
            .toList();
        source.m_288197_(() -> Component.m_237110_(
            LISTPLAYERS_TRANSLATION_KEY, 
            tourney.getFormattedDisplayName(), 
            formatNumber(players.size()), 
            ComponentUtils.m_178440_(names, name -> name)),
        false);
        return players.size();
    }

    /**
     * Lists results in stored order, numbered from 1, with each entry on a new line and its time
     * formatted by formatTime. Results are appended as players finish, so the order is finish
     * order, except where resets and later finishes have reshuffled it.
     */
    public static int listFinishTimes(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        if (tourney.results.isEmpty()) {
            source.m_288197_(() -> Component.m_237110_(FINISHTIMES_TRANSLATION_KEY + ".none", tourney.getFormattedDisplayName()), false);
            return 0;
        }

        // An empty root component is used so the loop can append a newline and an entry on each
        // pass. The first entry therefore also starts on its own line below the header.
        MutableComponent finishTimes = Component.m_237119_();
        for (int i = 0; i < tourney.results.size(); i++) {
            Tourney.Result result = tourney.results.get(i);
            finishTimes.m_130946_("\n").m_7220_(Component.m_237110_(FINISHTIMES_TRANSLATION_KEY + ".entry", formatNumber(i + 1), result.name(), formatTime(result.time())));
        }
        source.m_288197_(() -> Component.m_237110_(FINISHTIMES_TRANSLATION_KEY, tourney.getFormattedDisplayName(), formatNumber(tourney.results.size()), finishTimes), false);
        return tourney.results.size();
    }

    /**
     * Shared by the onfinish, onstop, onkill, ondeath and ontick literals through getter and
     * setter lambdas. A null command, meaning a clear, is passed to CommandUtil.parseCommands.
     * When the parsed list equals the stored one, the call fails with the ".clear.failed" or
     * ".failed" variant and nothing is saved.
     */
    private static int setStoredCommands(CommandSourceStack source, String id, @Nullable String command, String translationKey, Function<Tourney, List<String>> getter, BiConsumer<Tourney, List<String>> setter) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        List<String> commands = CommandUtil.parseCommands(command);

        if (commands.equals(getter.apply(tourney))) {
            source.m_81352_(commands.isEmpty()
                ? Component.m_237110_(translationKey + ".clear.failed", tourney.getFormattedDisplayName())
                : Component.m_237110_(translationKey + ".failed", tourney.getFormattedDisplayName(), formatCommands(commands)));
            return 0;
        }

        // The setter replaces the stored list with the freshly parsed one, and the data's m_77762_
        // follows.
        setter.accept(tourney, commands);
        data.m_77762_();

        source.m_288197_(() -> commands.isEmpty()
            ? Component.m_237110_(translationKey + ".clear", tourney.getFormattedDisplayName())
            : Component.m_237110_(translationKey, tourney.getFormattedDisplayName(), formatCommands(commands)), 
        true);
        return 1;
    }

    /**
     * Builds one on* literal. Its translation key is MODIFY_TRANSLATION_KEY plus "." plus the
     * literal, so "onkill" uses the modify key plus ".onkill". The bare literal clears, and the
     * greedy command argument sets. When killSelectors is true, suggestions go through
     * KillSelectors.withKill, and otherwise straight to CommandUtil.suggestCommands.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> storedCommandsLiteral(String literal, boolean killSelectors, Function<Tourney, List<String>> getter, BiConsumer<Tourney, List<String>> setter) {
        String translationKey = MODIFY_TRANSLATION_KEY + "." + literal;
        return Commands.m_82127_(literal)
            .executes(context -> setStoredCommands(
                context.getSource(), 
                getTourneyId(context), 
                null, 
                translationKey, 
                getter, 
                setter))
            .then(Commands.m_82129_(COMMAND_ARGUMENT_NAME, StringArgumentType.greedyString())
                    .suggests((context, builder) -> killSelectors 
                        ? KillSelectors.withKill(null, null, () -> CommandUtil.suggestCommands(context, builder))
                        : CommandUtil.suggestCommands(context, builder))
                .executes(context -> setStoredCommands(
                    context.getSource(), 
                    getTourneyId(context), 
                    StringArgumentType.getString(context, COMMAND_ARGUMENT_NAME), 
                    translationKey, 
                    getter, 
                    setter)));
    }

    /**
     * Sets one boolean field through the setter without comparing it to the current value, so
     * repeating a value still succeeds. The return mirrors the new value, 1 for true and 0 for
     * false.
     */
    private static int setFlag(CommandSourceStack source, String id, boolean value, String translationKey, BiConsumer<Tourney, Boolean> setter) {
        TourneyData data = TourneyData.get(source.m_81377_());
        Tourney tourney = getTourney(source, data, id);
        if (tourney == null) {
            return 0;
        }

        setter.accept(tourney, value);
        data.m_77762_();

        source.m_288197_(() -> Component.m_237110_(
            translationKey, 
            tourney.getFormattedDisplayName(),
            Component.m_237113_(String.valueOf(value)).m_130940_(ChatFormatting.YELLOW)), 
        true);
        return value ? 1 : 0;
    }

    /**
     * Unlike storedCommandsLiteral, there is no bare form, so the boolean value argument is
     * required.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> flagLiteral(String literal, String translationKey, BiConsumer<Tourney, Boolean> setter) {
        return Commands.m_82127_(literal)
            .then(Commands.m_82129_(VALUE_ARGUMENT_NAME, BoolArgumentType.bool())
                .executes(context -> setFlag(
                    context.getSource(), 
                    getTourneyId(context), 
                    BoolArgumentType.getBool(context, VALUE_ARGUMENT_NAME), 
                    translationKey, 
                    setter)));
    }

    /**
     * Creates a new literal command with no children that requires permission level 2.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> operatorLiteral(String literal) {
        // Used for every subcommand that only operators may run. join and leave are the
        // exceptions, since their bare forms must work for any player.
        return Commands.m_82127_(literal)
            .requires(source -> source.m_6761_(2));
    }

    /**
     * Creates a new players targets argument that requires permission level 2.
     */
    private static RequiredArgumentBuilder<CommandSourceStack, EntitySelector> operatorTargetsArgument() {
        // Attached under join and leave so any source can act on itself, but naming other players
        // needs permission level 2.
        return Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91470_())
            .requires(source -> source.m_6761_(2));
    }

    /**
     * Creates a new tourney id argument that suggests the existing tourney ids.
     */
    private static RequiredArgumentBuilder<CommandSourceStack, String> tourneyArgument() {
        // Suggestions read the current tourney ids each time they are requested, so newly created
        // tourneys appear at once. The word argument type means an id must be a single unquoted
        // word.
        return Commands.m_82129_(TOURNEY_ARGUMENT_NAME, StringArgumentType.word())
            .suggests((context, builder) -> SharedSuggestionProvider.m_82981_(
                TourneyData.get(context.getSource().m_81377_()).getAll().stream().map(tourney -> tourney.id),
                builder));
    }

    /**
     * @return The tourney id that was passed to the tourney argument. May not be an existing tourney.
     */
    private static String getTourneyId(CommandContext<CommandSourceStack> context) {
        // Returns the raw string exactly as typed. Existence is checked later by getTourney.
        return StringArgumentType.getString(context, TOURNEY_ARGUMENT_NAME);
    }

    /**
     * @return The tourney if it exists, or null if it doesn't after sending a failure message to the source.
     * Only intended to be called within command execution (not at all during suggestions.)
     * @see #getTourneyId(CommandContext)
     */
    @Nullable
    private static Tourney getTourney(CommandSourceStack source, TourneyData data, String id) {
        // Only a present Optional counts as found. Any other result sends the unknown-id message
        // naming the id.
        Optional<Tourney> tourney = data.get(id);
        if (tourney.isPresent()) {
            return tourney.get();
        }

        source.m_81352_(Component.m_237110_(ROOT_TRANSLATION_KEY + ".unknown", formatId(id)));
        return null;
    }

    /**
     * @return The spawnpoints associated with
     * the tourney or {@code null} if there are none, and send an appropriate failure message.
     */
    @Nullable
    private static List<Spawnpoint> getSpawnpoints(CommandSourceStack source, TourneyData data, Tourney tourney) {
        // Callers use the null return only as a stop signal. startTourney and the respawn helpers
        // then fetch the safe subset from data on their own.
        List<Spawnpoint> spawnpoints = data.getSpawnpoints(tourney);
        if (!spawnpoints.isEmpty()) {
            return spawnpoints;
        }

        source.m_81352_(Component.m_237110_(NO_SPAWNPOINTS_TRANSLATION_KEY, tourney.getFormattedDisplayName()));
        return null;
    }

    /**
     * Creates a comma separated ids argument that suggests ids for the entry after the last comma.
     */
    private static RequiredArgumentBuilder<CommandSourceStack, String> idsArgument(Function<TourneyData, Stream<String>> ids) {
        // Uses a greedy string so commas and spaces stay inside one argument. Suggestions are
        // offset so they replace only the entry after the last comma.
        return Commands.m_82129_(IDS_ARGUMENT_NAME, StringArgumentType.greedyString())
            .suggests((context, builder) -> {
                String remaining = builder.getRemaining();
                // Finds where the last entry begins. For the remaining text "a, b", lastIndexOf
                // returns 1, so start becomes 2, and the loop below skips the space to reach 3.
                // With no comma, lastIndexOf returns -1 and start is 0.
                int start = remaining.lastIndexOf(',') + 1;
                while (start < remaining.length() && Character.isWhitespace(remaining.charAt(start))) {
                    start++;
                }
                // The offset is relative to the argument's start in the input, so completions
                // replace the partial last id and leave the earlier ids as typed.
                return SharedSuggestionProvider.m_82981_(
                    ids.apply(TourneyData.get(context.getSource().m_81377_())), 
                    builder.createOffset(builder.getStart() + start));
            });
    }

    /**
     * Splits on commas, trims each part, drops empty parts and removes repeats while keeping
     * first-seen order. The input " a, ,b,a " yields [a, b]. A null value yields an empty list,
     * which callers treat as a clear.
     */
    private static List<String> parseIds(@Nullable String value) {
        if (value == null) {
            return List.of();
        }
        return Arrays.stream(value.split(","))
            .map(String::trim)
            .filter(id -> !id.isEmpty())
            .distinct()
            .toList();
    }

    /**
     * Splits milliseconds into hours, minutes, seconds and a millisecond remainder. For 3725042
     * this gives 1, 2, 5 and 42, shown as "1:02:05.042". Under an hour the hours field is left out
     * and minutes are not padded, so 125000 becomes "2:05.000".
     */
    private static Component formatTime(long millis) {
        long hours = millis / 3_600_000;
        long minutes = (millis / 60_000) % 60;
        long seconds = (millis / 1000) % 60;
        long remainder = millis % 1000;

        String time = hours > 0
            ? String.format("%d:%02d:%02d.%03d", hours, minutes, seconds, remainder)
            : String.format("%d:%02d.%03d", minutes, seconds, remainder);
        return Component.m_237113_(time).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Shows the stored list joined back by CommandUtil.joinCommands and highlighted in yellow, the
     * same as ids and numbers.
     */
    private static Component formatCommands(List<String> commands) {
        return Component.m_237113_(CommandUtil.joinCommands(commands)).m_130940_(ChatFormatting.YELLOW);
    }

    private static Component formatId(String id) {
        return Component.m_237113_(id).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Shared by every count in these messages, so all numbers appear in yellow plain text without
     * grouping separators.
     */
    private static Component formatNumber(int number) {
        return Component.m_237113_(String.valueOf(number)).m_130940_(ChatFormatting.YELLOW);
    }
}
