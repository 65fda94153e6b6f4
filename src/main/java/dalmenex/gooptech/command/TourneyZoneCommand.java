/*
 * Registers a command tree whose create, remove, list and modify branches each read their
 * arguments from the command context and pass them to a static handler. Each handler fetches the
 * server's TourneyData, looks up or adds a TourneyZone, and reports the outcome to the source
 * through translation keys built from ROOT_TRANSLATION_KEY. Each handler also returns an int
 * result to the dispatcher. Remove and modify share getZone, which reports an unknown id before
 * returning null. The zone argument suggests ids read from the stored zones at the moment
 * suggestions are asked for.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import dalmenex.gooptech.tourney.TourneyData;
import dalmenex.gooptech.tourney.TourneyZone;
import dalmenex.gooptech.util.GTUtil;

import java.util.Collection;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * Adds the tourneyzone command for creating and managing tourney zones
 * <ul>
 *     <li><code>/tourneyzone create &lt;name&gt; &lt;from&gt; &lt;to&gt;</code></li>
 *     <li><code>/tourneyzone remove &lt;name&gt;</code></li>
 *     <li><code>/tourneyzone list</code></li>
 *     <li><code>/tourneyzone modify &lt;name&gt; from &lt;pos&gt;</code></li>
 *     <li><code>/tourneyzone modify &lt;name&gt; to &lt;pos&gt;</code></li>
 * </ul>
 */
public class TourneyZoneCommand {
    /**
     * Literal names of the root and its four subcommands; the subcommand names also become the
     * suffixes of the translation keys below.
     */
    public static final String ROOT_COMMAND = "tourneyzone";
    public static final String CREATE_COMMAND = "create";
    public static final String REMOVE_COMMAND = "remove";
    public static final String LIST_COMMAND = "list";
    public static final String MODIFY_COMMAND = "modify";

    /**
     * FROM_ARGUMENT_NAME and TO_ARGUMENT_NAME serve as argument names under create but as literal
     * words under modify, where the position itself is read from POS_ARGUMENT_NAME.
     */
    public static final String ZONE_ARGUMENT_NAME = "zone";
    public static final String FROM_ARGUMENT_NAME = "from";
    public static final String TO_ARGUMENT_NAME = "to";
    public static final String POS_ARGUMENT_NAME = "pos";

    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);

    /**
     * Message keys are this root plus a dot and a subcommand name, with suffixes such as .failed,
     * .empty, .entry or .unknown added where they are used.
     */
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", COMMAND);
    public static final String CREATE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + CREATE_COMMAND;
    public static final String REMOVE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + REMOVE_COMMAND;
    public static final String LIST_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LIST_COMMAND;
    public static final String MODIFY_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + MODIFY_COMMAND;

    /**
     * The whole tree sits behind the source.m_6761_(2) check on the root, so no subcommand repeats
     * it. Zone names are single words from StringArgumentType.word(), and create executes only
     * once both positions are given.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND).requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_(CREATE_COMMAND).then(Commands.m_82129_(ZONE_ARGUMENT_NAME, StringArgumentType.word())
                        .then(Commands.m_82129_(FROM_ARGUMENT_NAME, BlockPosArgument.m_118239_())
                                .then(Commands.m_82129_(TO_ARGUMENT_NAME, BlockPosArgument.m_118239_())
                                        .executes(context -> createZone(
                                                context.getSource(),
                                                StringArgumentType.getString(context, ZONE_ARGUMENT_NAME),
                                                getFrom(context),
                                                getTo(context)
                                        ))
                                )
                        )
                ))
                .then(Commands.m_82127_(REMOVE_COMMAND).then(zoneArgument().executes(context -> removeZone(
                        context.getSource(),
                        getZoneId(context)
                ))))
                .then(Commands.m_82127_(LIST_COMMAND).executes(context -> listZones(
                        context.getSource()
                )))
                .then(Commands.m_82127_(MODIFY_COMMAND)
                        .then(zoneArgument()
                                .then(Commands.m_82127_(FROM_ARGUMENT_NAME)
                                        .then(Commands.m_82129_(POS_ARGUMENT_NAME, BlockPosArgument.m_118239_())
                                                .executes(context -> modifyZone(
                                                        context.getSource(),
                                                        getZoneId(context),
                                                        true,
                                                        BlockPosArgument.m_264582_(context, POS_ARGUMENT_NAME)
                                                ))
                                        )
                                )
                                .then(Commands.m_82127_(TO_ARGUMENT_NAME)
                                        .then(Commands.m_82129_(POS_ARGUMENT_NAME, BlockPosArgument.m_118239_())
                                                .executes(context -> modifyZone(
                                                        context.getSource(),
                                                        getZoneId(context),
                                                        false,
                                                        BlockPosArgument.m_264582_(context, POS_ARGUMENT_NAME)
                                                ))
                                        )
                                )
                        )
                )
        );
    }

    /**
     * Builds a zone from the two positions and asks TourneyData to add it. When addZone returns
     * false, the id is echoed in yellow under the .failed key and 0 is returned. Otherwise the
     * success is sent and the zone count after the add is returned, so creating the first zone
     * yields 1.
     */
    @SuppressWarnings("SameReturnValue")
    public static int createZone(CommandSourceStack source, String id, BlockPos from, BlockPos to) {
        TourneyData data = TourneyData.get(source.m_81377_());

        // The zone's level comes from source.m_81372_() at the time of the call, not from the
        // positions.
        TourneyZone zone = TourneyZone.of(id, source.m_81372_(), from, to);
        if (!data.addZone(zone)) {
            source.m_81352_(Component.m_237110_(CREATE_TRANSLATION_KEY + ".failed", formatId(id)));
            return 0;
        }

        source.m_288197_(() -> Component.m_237110_(CREATE_TRANSLATION_KEY, zone.getFormattedName()), true);
        return data.getAllZones().size();
    }

    /**
     * Looks the zone up first so an unknown id is reported by getZone and yields 0; the zone
     * object is kept so its formatted name can still be shown after removal. Returns the number of
     * zones left, which is also 0 after removing the last one.
     */
    @SuppressWarnings("SameReturnValue")
    public static int removeZone(CommandSourceStack source, String id) {
        TourneyData data = TourneyData.get(source.m_81377_());

        TourneyZone zone = getZone(source, data, id);
        if (zone == null) return 0;

        data.removeZone(id);
        source.m_288197_(() -> Component.m_237110_(REMOVE_TRANSLATION_KEY, zone.getFormattedName()), true);
        return data.getAllZones().size();
    }

    /**
     * Returns 0 with the .empty message when no zones exist, otherwise sends one line per zone and
     * returns the zone count.
     */
    @SuppressWarnings("SameReturnValue")
    public static int listZones(CommandSourceStack source) {
        Collection<TourneyZone> zones = TourneyData.get(source.m_81377_()).getAllZones();

        if (zones.isEmpty()) {
            source.m_288197_(() -> Component.m_237115_(LIST_TRANSLATION_KEY + ".empty"), false);
            return 0;
        }

        // Each entry is prefixed with a line break, so every zone sits on its own line below the
        // header text that the list key receives together with the count.
        MutableComponent entries = Component.m_237119_();
        for (TourneyZone zone : zones) {
            // The .entry key takes three arguments: the formatted name and the two green buttons
            // for the from and to corners.
            entries.m_130946_("\n").m_7220_(Component.m_237110_(
                    LIST_TRANSLATION_KEY + ".entry",
                    zone.getFormattedName(),
                    formatTeleportButton(LIST_TRANSLATION_KEY + ".from", zone, zone.from),
                    formatTeleportButton(LIST_TRANSLATION_KEY + ".to", zone, zone.to)
            ));
        }

        source.m_288197_(() -> Component.m_237110_(LIST_TRANSLATION_KEY, zones.size(), entries), false);
        return zones.size();
    }

    private static Component formatTeleportButton(String translationKey, TourneyZone zone, BlockPos pos) {
        String command = String.format("/execute in %s run tp @s %d %d %d", zone.dimension.m_135782_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return ComponentUtils.m_130748_(Component.m_237115_(translationKey)).m_130938_(style -> style
                .m_131140_(ChatFormatting.GREEN)
                .m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, command))
                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_(command)))
        );
    }

    /**
     * Changes one corner of an existing zone in place: isFrom true sets from, false sets to. It
     * also moves the zone to the source's current dimension, so an edit made from another
     * dimension carries the untouched corner with it. Returns 0 for an unknown id, else 1.
     */
    @SuppressWarnings("SameReturnValue")
    public static int modifyZone(CommandSourceStack source, String id, boolean isFrom, BlockPos pos) {
        TourneyData data = TourneyData.get(source.m_81377_());

        TourneyZone zone = getZone(source, data, id);
        if (zone == null) return 0;
        zone.dimension = source.m_81372_().m_46472_();

        if (isFrom) zone.from = pos;
        else zone.to = pos;

        // The stored zone object was changed directly rather than re-added, so the data holder is
        // told afterwards through data.m_77762_().
        data.m_77762_();
        source.m_288197_(() -> Component.m_237110_(MODIFY_TRANSLATION_KEY, zone.getFormattedName()), true);
        return 1;
    }

    /**
     * Shared by remove and modify. Suggestions come from the zone ids currently held in
     * TourneyData, but any word is accepted here and checked later by getZone.
     */
    public static RequiredArgumentBuilder<CommandSourceStack, String> zoneArgument() {
        return Commands.m_82129_(ZONE_ARGUMENT_NAME, StringArgumentType.word())
                .suggests((context, builder) -> SharedSuggestionProvider.m_82981_(
                        TourneyData.get(context.getSource().m_81377_())
                                .getAllZones()
                                .stream()
                                .map(zone -> zone.id),
                        builder
                ));
    }

    /**
     * Reads the zone word under the same name that zoneArgument registers it with.
     */
    public static String getZoneId(CommandContext<CommandSourceStack> context) {
        return StringArgumentType.getString(context, ZONE_ARGUMENT_NAME);
    }

    /**
     * Returns the stored zone, or sends the .unknown error with the yellow id and returns null, so
     * callers only need to return 0 on null.
     */
    @Nullable
    public static TourneyZone getZone(CommandSourceStack source, TourneyData data, String id) {
        Optional<TourneyZone> zone  = data.getZone(id);
        if (zone.isPresent()) return zone.get();
        source.m_81352_(Component.m_237110_(ROOT_TRANSLATION_KEY + ".unknown", formatId(id)));
        return null;
    }

    /**
     * getFrom and getTo read the create corners by argument name with the same BlockPosArgument
     * call that modify uses for pos.
     */
    private static BlockPos getFrom(CommandContext<CommandSourceStack> context) {
        return BlockPosArgument.m_264582_(context, FROM_ARGUMENT_NAME);
    }

    private static BlockPos getTo(CommandContext<CommandSourceStack> context) {
        return BlockPosArgument.m_264582_(context, TO_ARGUMENT_NAME);
    }

    /**
     * Plain yellow id for failure messages, where no TourneyZone exists to supply a formatted
     * name.
     */
    private static Component formatId(String id) {
        return Component.m_237113_(id).m_130940_(ChatFormatting.YELLOW);
    }
}
