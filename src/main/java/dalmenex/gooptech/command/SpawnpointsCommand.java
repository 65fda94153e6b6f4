/*
 * Registers and runs the operator-only "spawnpoints" command tree, which creates, removes and
 * lists named spawnpoint sets stored in TourneyData, edits the spawnpoints inside a set, and
 * teleports the source entity to a chosen or random spawnpoint. Every branch reads the set id with
 * getSpawnpointsId, then resolves it through getSpawnpointSet, which reports an unknown id itself,
 * so callers only return 0. Indices shown to users and taken as arguments are 1-based and are
 * shifted to 0-based only when the list is accessed. Each handler's int result is the command
 * result, usually a resulting count, and 0 means nothing happened.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dalmenex.gooptech.tourney.Spawnpoint;
import dalmenex.gooptech.tourney.SpawnpointSet;
import dalmenex.gooptech.tourney.TourneyData;
import dalmenex.gooptech.util.GTUtil;

import java.util.Collection;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;

public class SpawnpointsCommand {
    /**
     * Literal names for each subcommand; listSpawnpoints also reuses them to build the clickable
     * command text, so renaming one changes both the parse tree and those buttons.
     */
    public static final String ROOT_COMMAND = "spawnpoints";
    public static final String CREATE_COMMAND = "create";
    public static final String REMOVE_COMMAND = "remove";
    public static final String LIST_COMMAND = "list";
    public static final String MODIFY_COMMAND = "modify";
    public static final String MODIFY_ADD_COMMAND = "add";
    public static final String MODIFY_REMOVE_COMMAND = "remove";
    public static final String MODIFY_CLEAR_COMMAND = "clear";
    public static final String RESPAWN_COMMAND = "respawn";
    public static final String TP_COMMAND = "tp";

    /**
     * Both the create and the other subcommands use this same argument name, so getSpawnpointsId
     * works for every branch.
     */
    public static final String SPAWNPOINTS_ARGUMENT_NAME = "spawnpoints";
    public static final String INDEX_ARGUMENT_NAME = "index";

    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);
    /**
     * Base translation key for the command; each key below appends a dot-separated suffix, and
     * handlers append further suffixes such as ".failed", ".empty" or ".unknown".
     */
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);
    public static final String CREATE_TRANSLATION_KEY          = ROOT_TRANSLATION_KEY + "." + CREATE_COMMAND;
    public static final String REMOVE_TRANSLATION_KEY          = ROOT_TRANSLATION_KEY + "." + REMOVE_COMMAND;
    public static final String LIST_TRANSLATION_KEY            = ROOT_TRANSLATION_KEY + "." + LIST_COMMAND;
    public static final String LIST_SPAWNPOINTS_TRANSLATION_KEY = LIST_TRANSLATION_KEY + ".spawnpoints";
    public static final String MODIFY_TRANSLATION_KEY          = ROOT_TRANSLATION_KEY + "." + MODIFY_COMMAND;
    public static final String MODIFY_ADD_TRANSLATION_KEY      = MODIFY_TRANSLATION_KEY + "." + MODIFY_ADD_COMMAND;
    public static final String MODIFY_REMOVE_TRANSLATION_KEY   = MODIFY_TRANSLATION_KEY + "." + MODIFY_REMOVE_COMMAND;
    public static final String MODIFY_CLEAR_TRANSLATION_KEY    = MODIFY_TRANSLATION_KEY + "." + MODIFY_CLEAR_COMMAND;
    public static final String TP_TRANSLATION_KEY              = ROOT_TRANSLATION_KEY + "." + TP_COMMAND;
    public static final String NONE_TRANSLATION_KEY            = ROOT_TRANSLATION_KEY + ".none";

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Requires permission level 2 at the root, so every subcommand inherits it; "list" both
        // executes bare and with a set argument, and both index arguments reject values below 1 at
        // parse time, leaving only the upper bound for the handlers to check.
        dispatcher.register(Commands.m_82127_(SpawnpointsCommand.ROOT_COMMAND)
                .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_(CREATE_COMMAND)
                .then(Commands.m_82129_(SPAWNPOINTS_ARGUMENT_NAME, StringArgumentType.word())
                    .executes(context -> createSpawnpointSet(context.getSource(), StringArgumentType.getString(context, SPAWNPOINTS_ARGUMENT_NAME)))))
            .then(Commands.m_82127_(REMOVE_COMMAND)
                .then(spawnpointsArgument()
                    .executes(context -> removeSpawnpointSet(context.getSource(), getSpawnpointsId(context)))))
            .then(Commands.m_82127_(LIST_COMMAND)
                .executes(context -> listSpawnpointSets(context.getSource()))
                .then(spawnpointsArgument()
                    .executes(context -> listSpawnpoints(context.getSource(), getSpawnpointsId(context)))))
            .then(Commands.m_82127_(MODIFY_COMMAND)
                .then(spawnpointsArgument()
                    .then(Commands.m_82127_(MODIFY_ADD_COMMAND)
                        .executes(context -> addSpawnpoint(context.getSource(), getSpawnpointsId(context))))
                    .then(Commands.m_82127_(MODIFY_REMOVE_COMMAND)
                        .then(Commands.m_82129_(INDEX_ARGUMENT_NAME, IntegerArgumentType.integer(1))
                            .executes(context -> removeSpawnpoint(context.getSource(), getSpawnpointsId(context), IntegerArgumentType.getInteger(context, INDEX_ARGUMENT_NAME)))))
                    .then(Commands.m_82127_(MODIFY_CLEAR_COMMAND)
                        .executes(context -> clearSpawnpoints(context.getSource(), getSpawnpointsId(context))))))
            .then(Commands.m_82127_(RESPAWN_COMMAND)
                .then(spawnpointsArgument()
                    .executes(context -> teleportToRandomSpawnpoint(context.getSource(), getSpawnpointsId(context)))))
            .then(Commands.m_82127_(TP_COMMAND)
                .then(spawnpointsArgument()
                .then(Commands.m_82129_(INDEX_ARGUMENT_NAME, IntegerArgumentType.integer(1))
                    .executes(context -> teleportToSpawnpoint(context.getSource(), getSpawnpointsId(context), IntegerArgumentType.getInteger(context, INDEX_ARGUMENT_NAME))))))
        );
    }

    public static int createSpawnpointSet(CommandSourceStack source, String id) {
        // Returns 0 and reports the id when addSpawnpointSet refuses the new set; otherwise it
        // returns the total number of sets after the add.
        TourneyData data = TourneyData.get(source.m_81377_());

        SpawnpointSet spawnpointSet = new SpawnpointSet(id);
        if (!data.addSpawnpointSet(spawnpointSet)) {
            source.m_81352_(Component.m_237110_(CREATE_TRANSLATION_KEY + ".failed", new Object[]{formatId(id)}));
            return 0;
        }

        source.m_288197_(() -> Component.m_237110_(CREATE_TRANSLATION_KEY, new Object[]{spawnpointSet.getFormattedName()}), true);
        return data.getAllSpawnpointSets().size();
    }

    public static int removeSpawnpointSet(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        // Looks the set up first so an unknown id is reported before anything is removed; on
        // success it returns how many sets remain.
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);

        if (spawnpointSet == null) {
            return 0;
        }

        data.removeSpawnpointSet(id);
        source.m_288197_(() -> Component.m_237110_(REMOVE_TRANSLATION_KEY, new Object[]{spawnpointSet.getFormattedName()}), true);
        return data.getAllSpawnpointSets().size();
    }

    public static int listSpawnpointSets(CommandSourceStack source) {
        Collection<SpawnpointSet> spawnpointSets = TourneyData.get(source.m_81377_()).getAllSpawnpointSets();
        // The empty case uses a separate key without arguments because the normal message needs a
        // count and a joined list of set names.
        if (spawnpointSets.isEmpty()) {
            source.m_288197_(() -> Component.m_237115_(SpawnpointsCommand.LIST_TRANSLATION_KEY + ".empty"), false);
        } else {
            source.m_288197_(() -> Component.m_237110_(SpawnpointsCommand.LIST_TRANSLATION_KEY,
                    new Object[]{spawnpointSets.size(), ComponentUtils.m_178440_(spawnpointSets, SpawnpointSet::getFormattedName)}), false);
        }
        return spawnpointSets.size();
    }

    public static int listSpawnpoints(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);

        if (spawnpointSet == null) {
            return 0;
        }
        // An empty set is reported as a normal message rather than an error, but still returns 0.
        if (spawnpointSet.spawnpoints.isEmpty()) {
            source.m_288197_(() -> Component.m_237110_(NONE_TRANSLATION_KEY, new Object[]{spawnpointSet.getFormattedName()}), false);
            return 0;
        }

        MutableComponent spawnpoints = Component.m_237119_();
        // Builds one line per spawnpoint, each with buttons that run the tp and modify-remove
        // commands for that 1-based index; for set "arena" and index 2 the teleport button runs
        // "/spawnpoints tp arena 2".
        for (int index = 1; index <= spawnpointSet.spawnpoints.size(); index++) {
            spawnpoints.m_130946_("\n").m_7220_(Component.m_237110_(LIST_SPAWNPOINTS_TRANSLATION_KEY + ".entry",
                    new Object[]{formatNumber(index),
                    formatButton(LIST_SPAWNPOINTS_TRANSLATION_KEY + ".teleport", ChatFormatting.GREEN, "/" + ROOT_COMMAND + " " + TP_COMMAND + " " + id + " " + index),
                    formatButton(LIST_SPAWNPOINTS_TRANSLATION_KEY + ".remove", ChatFormatting.RED, "/" + ROOT_COMMAND + " " + MODIFY_COMMAND + " " + id + " " + MODIFY_REMOVE_COMMAND + " " + index)}));
        }

        // The assembled lines start with a newline each, so they appear below the header that
        // names the set and its count.
        source.m_288197_(() -> Component.m_237110_(LIST_SPAWNPOINTS_TRANSLATION_KEY, new Object[]{spawnpointSet.getFormattedName(), formatNumber(spawnpointSet.spawnpoints.size()), spawnpoints}), false);
        return spawnpointSet.spawnpoints.size();
    }

    public static int addSpawnpoint(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);

        if (spawnpointSet == null) {
            return 0;
        }

        // Captures the source's current dimension, position and rotation; the rotation's y
        // component is passed before its x component, so that order must match what Spawnpoint.of
        // expects.
        Vec2 rotation = source.m_81376_();
        Spawnpoint spawnpoint = Spawnpoint.of(source.m_81372_(), source.m_81371_(), rotation.f_82471_, rotation.f_82470_);

        // The list is mutated directly on the set, so the data object is flagged right after every
        // such change here, in removeSpawnpoint and in clearSpawnpoints.
        spawnpointSet.spawnpoints.add(spawnpoint);
        data.m_77762_();
        // The new spawnpoint is appended last, so the list size is its 1-based index; with two
        // existing spawnpoints it becomes number 3.
        int index = spawnpointSet.spawnpoints.size();
        source.m_288197_(() -> Component.m_237110_(MODIFY_ADD_TRANSLATION_KEY, new Object[]{formatNumber(index), formatSpawnpoint(spawnpoint), spawnpointSet.getFormattedName()}), true);
        return spawnpointSet.spawnpoints.size();
    }

    public static int removeSpawnpoint(CommandSourceStack source, String id, int index) {
        TourneyData data = TourneyData.get(source.m_81377_());
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);

        if (spawnpointSet == null) {
            return 0;
        }

        // The argument parser already guarantees index is at least 1, so only the upper bound is
        // checked; for a set of 2, index 3 is reported and returns 0.
        if (index > spawnpointSet.spawnpoints.size()) {
            return reportBadIndex(source, spawnpointSet, index);
        }

        // Removing shifts later spawnpoints down by one, so the indices in an earlier list output
        // no longer match after this call.
        Spawnpoint spawnpoint = spawnpointSet.spawnpoints.remove(index - 1);
        data.m_77762_();
        source.m_288197_(() -> Component.m_237110_(MODIFY_REMOVE_TRANSLATION_KEY, new Object[]{formatNumber(index), formatSpawnpoint(spawnpoint), spawnpointSet.getFormattedName()}), true);
        return spawnpointSet.spawnpoints.size();
    }

    public static int clearSpawnpoints(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);

        if (spawnpointSet == null) {
            return 0;
        }

        if (spawnpointSet.spawnpoints.isEmpty()) {
            source.m_81352_(Component.m_237110_(NONE_TRANSLATION_KEY, new Object[]{spawnpointSet.getFormattedName()}));
            return 0;
        }

        // The count is saved before clearing because the list is empty afterwards and the count is
        // both shown and returned.
        int count = spawnpointSet.spawnpoints.size();
        spawnpointSet.spawnpoints.clear();
        data.m_77762_();
        source.m_288197_(() -> Component.m_237110_(MODIFY_CLEAR_TRANSLATION_KEY, new Object[]{formatNumber(count), spawnpointSet.getFormattedName()}), true);
        return count;
    }

    public static int teleportToRandomSpawnpoint(CommandSourceStack source, String id) throws CommandSyntaxException {
        // The entity is fetched before the set lookup, so a source with no entity fails here
        // before any spawnpoint check runs.
        Entity entity = source.m_81374_();
        TourneyData data = TourneyData.get(source.m_81377_());
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);
        if (spawnpointSet == null) {
            return 0;
        }
        if (spawnpointSet.spawnpoints.isEmpty()) {
            source.m_81352_(Component.m_237110_(NONE_TRANSLATION_KEY, new Object[]{spawnpointSet.getFormattedName()}));
            return 0;
        }

        // Spawnpoint indices are 1-based
        int index = source.m_81372_().m_213780_().m_188503_(spawnpointSet.spawnpoints.size()) + 1;
        return teleportToSpawnpoint(source, entity, spawnpointSet, index);
    }

    public static int teleportToSpawnpoint(CommandSourceStack source, String id, int index) throws CommandSyntaxException {
        Entity entity = source.m_81374_();
        TourneyData data = TourneyData.get(source.m_81377_());
        SpawnpointSet spawnpointSet = getSpawnpointSet(source, data, id);

        if (spawnpointSet == null) {
            return 0;
        }
        // Same upper-bound check as removeSpawnpoint; the lower bound comes from the argument
        // type.
        if (index > spawnpointSet.spawnpoints.size()) {
            return reportBadIndex(source, spawnpointSet, index);
        }

        return teleportToSpawnpoint(source, entity, spawnpointSet, index);
    }

    /**
     * Shared by the random and explicit teleport paths, which have both already checked the index
     * range; returns 1 when Spawnpoint.teleport succeeds and 0 with the spawnpoint's dimension id
     * in the error when it does not.
     */
    private static int teleportToSpawnpoint(CommandSourceStack source, Entity entity, SpawnpointSet spawnpointSet, int index) {
        Spawnpoint spawnpoint = spawnpointSet.spawnpoints.get(index - 1);
        if (!spawnpoint.teleport(source.m_81377_(), entity)) {
            source.m_81352_(Component.m_237110_(TP_TRANSLATION_KEY + ".failed", new Object[]{spawnpoint.dimension().m_135782_().toString()}));
            return 0;
        }
        source.m_288197_(() -> Component.m_237110_(TP_TRANSLATION_KEY, new Object[]{entity.m_5446_(), formatNumber(index), spawnpointSet.getFormattedName()}), true);
        return 1;
    }

    /**
     * Suggestions are read from TourneyData each time they are requested, so sets created or
     * removed since registration appear immediately.
     */
    public static RequiredArgumentBuilder<CommandSourceStack, String> spawnpointsArgument() {
        return Commands.m_82129_(SPAWNPOINTS_ARGUMENT_NAME, StringArgumentType.word())
            .suggests((context, builder) -> SharedSuggestionProvider.m_82981_(
                TourneyData.get(context.getSource().m_81377_()).getAllSpawnpointSets().stream().map(t -> t.id), builder
            ));
    }

    public static String getSpawnpointsId(CommandContext<CommandSourceStack> context) {
        return StringArgumentType.getString(context, SPAWNPOINTS_ARGUMENT_NAME);
    }

    /**
     * Returns null after already reporting the unknown id, so callers only need to return 0.
     */
    @Nullable
    public static SpawnpointSet getSpawnpointSet(CommandSourceStack source, TourneyData data, String id) {
        Optional<SpawnpointSet> spawnpointSet = data.getSpawnpointSet(id);
        if (spawnpointSet.isPresent()) {
            return spawnpointSet.get();
        } else {
            source.m_81352_(Component.m_237110_(ROOT_TRANSLATION_KEY + ".unknown", new Object[]{formatId(id)}));
            return null;
        }
    }

    /**
     * Always returns 0 so callers can return its result directly; the message shows the requested
     * index alongside the set's actual size.
     */
    private static int reportBadIndex(CommandSourceStack source, SpawnpointSet spawnpointSet, int index) {
        source.m_81352_(Component.m_237110_(ROOT_TRANSLATION_KEY + ".index.failed", new Object[]{formatNumber(index), spawnpointSet.getFormattedName(), formatNumber(spawnpointSet.spawnpoints.size())}));
        return 0;
    }

    /**
     * The button's colour, click action and hover text all come from the command string, so the
     * hover shows exactly what a click will run.
     */
    private static Component formatButton(String translationKey, ChatFormatting color, String command) {
        return ComponentUtils.m_130748_(Component.m_237115_(translationKey)).m_130938_(style ->
            style.m_131140_(color)
                .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command))
                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_(command)))
        );
    }

    /**
     * Each coordinate is shown to one decimal place, so 12.345 appears as 12.3.
     */
    private static Component formatSpawnpoint(Spawnpoint spawnpoint) {
        return Component.m_237113_(String.format("%.1f, %.1f, %.1f", spawnpoint.position().f_82479_, spawnpoint.position().f_82480_, spawnpoint.position().f_82481_))
                .m_130940_(ChatFormatting.YELLOW);
    }

    private static Component formatId(String id) {
        return Component.m_237113_(id).m_130940_(ChatFormatting.YELLOW);
    }

    private static Component formatNumber(int number) {
        return Component.m_237113_(String.valueOf(number)).m_130940_(ChatFormatting.YELLOW);
    }
}
