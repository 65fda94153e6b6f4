/*
 * Registers a permission-gated gungame command whose subcommands edit the gun-game item in the
 * executing player's main hand, or change gun-game progress on chosen entities. Editing
 * subcommands read the held stack into a GunGame through getGunGame and change its guns list, held
 * index or stored command lists. They then write gunGame.toStack() back to the main hand, so an
 * edit shows in the world only through that rewrite. add and replace also read a second game from
 * the off hand and splice its guns in, while progress, regress and setcompleted go through
 * changeGunGames, which applies a GunGame helper to each living target and adds up the counts. All
 * feedback uses translatable components under one root key, with numbers shown in yellow.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dalmenex.gooptech.util.CommandUtil;
import dalmenex.gooptech.util.GTUtil;
import dalmenex.gooptech.util.GunGame;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.SlotArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GunGameCommand {

    /**
     * Name of the root literal; each subcommand name below is both a child literal and the suffix
     * of its translation key.
     */
    public static final String ROOT_COMMAND = "gungame";

    public static final String ADD_COMMAND = "add";
    public static final String REPLACE_COMMAND = "replace";
    public static final String REMOVE_COMMAND = "remove";
    public static final String SET_COMMAND = "set";
    public static final String PREVIOUS_COMMAND = "previous";
    public static final String NEXT_COMMAND = "next";
    public static final String LIST_COMMAND = "list";
    public static final String PROGRESS_COMMAND = "progress";
    public static final String REGRESS_COMMAND = "regress";
    public static final String SET_COMPLETED_COMMAND = "setcompleted";
    public static final String ON_COMPLETE_COMMAND = "oncomplete";
    public static final String ON_KILL_COMMAND = "onkill";

    /**
     * Argument names tie each node declared in register to the lookup made from the context in its
     * executes lambda, so a rename must change both sides together.
     */
    public static final String INDEX_ARGUMENT_NAME = "index";
    public static final String TARGETS_ARGUMENT_NAME = "targets";
    public static final String SLOT_ARGUMENT_NAME = "slot";
    public static final String COMMAND_ARGUMENT_NAME = "command";
    public static final String COMPLETED_ARGUMENT_NAME = "completed";

    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);

    /**
     * Base of every message key; subcommand keys append a dot and the subcommand name, and
     * variants further append suffixes such as .failed, .multiple or .clear.
     */
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", GunGameCommand.COMMAND);

    public static final String ADD_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + ADD_COMMAND;
    public static final String REPLACE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + REPLACE_COMMAND;
    public static final String REMOVE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + REMOVE_COMMAND;
    public static final String SET_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + SET_COMMAND;
    public static final String PREVIOUS_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + PREVIOUS_COMMAND;
    public static final String NEXT_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + NEXT_COMMAND;
    public static final String LIST_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + LIST_COMMAND;
    public static final String PROGRESS_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + PROGRESS_COMMAND;
    public static final String REGRESS_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + REGRESS_COMMAND;
    public static final String SET_COMPLETED_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + SET_COMPLETED_COMMAND;
    public static final String ON_COMPLETE_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + ON_COMPLETE_COMMAND;
    public static final String ON_KILL_TRANSLATION_KEY = ROOT_TRANSLATION_KEY + "." + ON_KILL_COMMAND;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Every node sits under the root, which requires the source to pass the check at level 2.
        // Optional arguments are built as a node that executes on its own plus a child that
        // executes with the argument. The shorter path passes null for an index, slot or command,
        // or uses the executing player as the only target. integer(0) rejects negative indices
        // while parsing.
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_(ADD_COMMAND)
                .executes(context -> addGun(context.getSource(), null))
                .then(Commands.m_82129_(INDEX_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                    .executes(context -> addGun(context.getSource(), IntegerArgumentType.getInteger(context, INDEX_ARGUMENT_NAME)))
                )
            )
            .then(Commands.m_82127_(REPLACE_COMMAND)
                .executes(context -> replaceGun(context.getSource(), null))
                .then(Commands.m_82129_(INDEX_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                    .executes(context -> replaceGun(context.getSource(), IntegerArgumentType.getInteger(context, INDEX_ARGUMENT_NAME)))
                )
            )
            .then(Commands.m_82127_(REMOVE_COMMAND)
                .executes(context -> removeGun(context.getSource(), null))
                .then(Commands.m_82129_(INDEX_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                    .executes(context -> removeGun(context.getSource(), IntegerArgumentType.getInteger(context, INDEX_ARGUMENT_NAME)))
                )
            )
            .then(Commands.m_82127_(SET_COMMAND)
                .then(Commands.m_82129_(INDEX_ARGUMENT_NAME, IntegerArgumentType.integer(0))
                    .executes(context -> setGun(context.getSource(), IntegerArgumentType.getInteger(context, INDEX_ARGUMENT_NAME)))
                )
            )
            .then(Commands.m_82127_(PREVIOUS_COMMAND)
                .executes(context -> previousGun(context.getSource()))
            )
            .then(Commands.m_82127_(NEXT_COMMAND)
                .executes(context -> nextGun(context.getSource()))
            )
            .then(Commands.m_82127_(LIST_COMMAND)
                .executes(context -> listGuns(context.getSource()))
            )
            .then(Commands.m_82127_(PROGRESS_COMMAND)
                .executes(context -> shiftGunGames(context.getSource(), List.of(context.getSource().m_81375_()), null, 1))
                .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91460_())
                    .executes(context -> shiftGunGames(context.getSource(), EntityArgument.m_91461_(context, TARGETS_ARGUMENT_NAME), null, 1))
                    .then(Commands.m_82129_(SLOT_ARGUMENT_NAME, SlotArgument.m_111276_())
                        .executes(context -> shiftGunGames(context.getSource(), EntityArgument.m_91461_(context, TARGETS_ARGUMENT_NAME), SlotArgument.m_111279_(context, SLOT_ARGUMENT_NAME), 1))
                    )
                )
            )
            .then(Commands.m_82127_(REGRESS_COMMAND)
                .executes(context -> shiftGunGames(context.getSource(), List.of(context.getSource().m_81375_()), null, -1))
                .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91460_())
                    .executes(context -> shiftGunGames(context.getSource(), EntityArgument.m_91461_(context, TARGETS_ARGUMENT_NAME), null, -1))
                    .then(Commands.m_82129_(SLOT_ARGUMENT_NAME, SlotArgument.m_111276_())
                        .executes(context -> shiftGunGames(context.getSource(), EntityArgument.m_91461_(context, TARGETS_ARGUMENT_NAME), SlotArgument.m_111279_(context, SLOT_ARGUMENT_NAME), -1))
                    )
                )
            )
            .then(Commands.m_82127_(SET_COMPLETED_COMMAND)
                .then(Commands.m_82129_(COMPLETED_ARGUMENT_NAME, BoolArgumentType.bool())
                    .executes(context -> setCompletedGunGames(context.getSource(), List.of(context.getSource().m_81375_()), null, BoolArgumentType.getBool(context, COMPLETED_ARGUMENT_NAME)))
                    .then(Commands.m_82129_(TARGETS_ARGUMENT_NAME, EntityArgument.m_91460_())
                        .executes(context -> setCompletedGunGames(context.getSource(), EntityArgument.m_91461_(context, TARGETS_ARGUMENT_NAME), null, BoolArgumentType.getBool(context, COMPLETED_ARGUMENT_NAME)))
                        .then(Commands.m_82129_(SLOT_ARGUMENT_NAME, SlotArgument.m_111276_())
                            .executes(context -> setCompletedGunGames(context.getSource(), EntityArgument.m_91461_(context, TARGETS_ARGUMENT_NAME), SlotArgument.m_111279_(context, SLOT_ARGUMENT_NAME), BoolArgumentType.getBool(context, COMPLETED_ARGUMENT_NAME)))
                        )
                    )
                )
            )
            .then(Commands.m_82127_(ON_COMPLETE_COMMAND)
                .executes(context -> setOnComplete(context.getSource(), null))
                .then(Commands.m_82129_(COMMAND_ARGUMENT_NAME, StringArgumentType.greedyString())
                    .suggests((context, builder) -> KillSelectors.withKill(null, null, () -> CommandUtil.suggestCommands(context, builder)))
                    .executes(context -> setOnComplete(context.getSource(), StringArgumentType.getString(context, COMMAND_ARGUMENT_NAME)))
                )
            )
            .then(Commands.m_82127_(ON_KILL_COMMAND)
                .executes(context -> setOnKill(context.getSource(), null))
                .then(Commands.m_82129_(COMMAND_ARGUMENT_NAME, StringArgumentType.greedyString())
                    .suggests((context, builder) -> KillSelectors.withKill(null, null, () -> CommandUtil.suggestCommands(context, builder)))
                    .executes(context -> setOnKill(context.getSource(), StringArgumentType.getString(context, COMMAND_ARGUMENT_NAME)))
                )
            )
        );
    }

    /**
     * Splices every gun from the off-hand game into the main-hand game at index (default: the end,
     * so the guns are appended) and returns how many guns were inserted. An index equal to the
     * size is allowed here because insertion may go after the last gun.
     */
    public static int addGun(CommandSourceStack source, @Nullable Integer index) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }
        // Both hands must hold gun games; each lookup has already sent its own failure message
        // when it returns null.
        GunGame offHandGunGame = getOffHandGunGame(source);
        if (offHandGunGame == null) {
            return 0;
        }
        
        if (index == null) {
            index = gunGame.guns.size();
        } else if (index < 0 || index > gunGame.guns.size()) {
            return reportBadIndex(source, gunGame, index);
        }
        // Shifts the held position past the inserted block so the same gun stays held. Example:
        // guns [A,B,C] holding 1 (B); inserting two guns at 1 gives [A,X,Y,B,C] and index 3, still
        // B. An insert at the held index also shifts, so the new guns land before the held one.
        // When the list was empty the index is left alone, so the first inserted gun becomes held.
        if (index <= gunGame.index && !gunGame.guns.isEmpty()) {
            gunGame.index += offHandGunGame.guns.size();
        }
        gunGame.guns.addAll(index, offHandGunGame.guns);

        // The off-hand stack is captured before the hand is cleared so its name can still be shown
        // in the message.
        ItemStack added = player.m_21120_(InteractionHand.OFF_HAND);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // The off-hand game is used up: its hand is emptied and the merged game is written back to
        // the main hand.
        player.m_21008_(InteractionHand.MAIN_HAND, gunGame.toStack());

        // index is reassigned above, so it is not effectively final; this copy lets the message
        // lambda capture it.
        int slot = index;
        source.m_288197_(
            (() -> {
                // A single inserted gun is named by the off-hand item; several are reported by
                // count together with the insertion position.
                if (offHandGunGame.guns.size() == 1) {
                    return Component.m_237110_(ADD_TRANSLATION_KEY, 
                        added.m_41611_(), 
                        formatIndex(slot)
                    );
                } else {
                    return Component.m_237110_(ADD_TRANSLATION_KEY + ".multiple", 
                        formatIndex(offHandGunGame.guns.size()), 
                        formatIndex(slot)
                    );
                }
            }), true
        );
        return offHandGunGame.guns.size();
    }


    /**
     * Swaps one gun of the main-hand game (default: the held one) for all guns of the off-hand
     * game, and the removed gun is placed in the off hand.
     */
    public static int replaceGun(CommandSourceStack source, @Nullable Integer index) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }
        GunGame offHandGunGame = getOffHandGunGame(source);
        if (offHandGunGame == null) {
            return 0;
        }

        if (index == null) {
            index = gunGame.index;
        }
        // Unlike add, the index must name an existing gun, so the size itself is out of range.
        if (index < 0 || index >= gunGame.guns.size()) {
            return reportBadIndex(source, gunGame, index);
        }
        ItemStack replaced = gunGame.guns.remove((int) index);
        gunGame.guns.addAll(index, offHandGunGame.guns);
        // A replacement before the held gun moves it by the inserted count minus the one removed.
        // Example: [A,B,C] holding 2 (C), replacing 0 with [X,Y] gives [X,Y,B,C] and index 3,
        // still C. Replacing the held gun itself selects the gun the off-hand game was holding
        // within the inserted block: replacing 1 with [X,Y] held at 1 gives index 2 (Y).
        if (index < gunGame.index) {
            gunGame.index += offHandGunGame.guns.size() - 1;
        } else if (index == gunGame.index) {
            gunGame.index += offHandGunGame.index;
        }
        // An off-hand game with no guns leaves nothing in the replaced place, so the held position
        // is kept within the list, as removal keeps it.
        gunGame.index = Math.max(0, Math.min(gunGame.index, gunGame.guns.size() - 1));

        // The off-hand stack is captured before that hand receives the replaced gun, so the
        // message can still name both items.
        ItemStack gun = player.m_21120_(InteractionHand.OFF_HAND);
        player.m_21008_(InteractionHand.OFF_HAND, replaced);
        player.m_21008_(InteractionHand.MAIN_HAND, gunGame.toStack());

        int slot = index;
        source.m_288197_(
            (() -> Component.m_237110_(REPLACE_TRANSLATION_KEY, 
                formatIndex(slot), 
                gun.m_41611_(),
                replaced.m_41611_()
            )), true
        );
        return 1;
    }

    /**
     * Takes one gun (default: the held one) out of the main-hand game and hands the removed gun
     * back to the player.
     */
    public static int removeGun(CommandSourceStack source, @Nullable Integer index) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }

        if (index == null) {
            index = gunGame.index;
        }
        if (index < 0 || index >= gunGame.guns.size()) {
            return reportBadIndex(source, gunGame, index);
        }
        ItemStack removed = gunGame.guns.remove((int) index);
        // Removing a gun before the held one, or removing the held last gun, moves the held
        // position back by one. Example: [A,B,C] holding 2, removing 2 gives [A,B] and index 1.
        // Removing the held middle gun keeps the index, so the next gun (C in [A,C]) becomes held.
        // Math.max keeps the index at 0 when the list empties.
        if (index < gunGame.index || gunGame.index >= gunGame.guns.size()) {
            gunGame.index = Math.max(0, gunGame.index - 1);
        }
        player.m_21008_(InteractionHand.MAIN_HAND, gunGame.toStack());
        // The removed gun goes to an empty off hand; otherwise it is passed to the player's
        // inventory.
        if (player.m_21120_(InteractionHand.OFF_HAND).m_41619_()) {
            player.m_21008_(InteractionHand.OFF_HAND, removed);
        } else {
            player.m_150109_().m_150079_(removed);
        }
        
        int slot = index;
        source.m_288197_(
            (() -> Component.m_237110_(REMOVE_TRANSLATION_KEY, 
                removed.m_41611_(), 
                formatIndex(slot)
            )), true
        );
        return 1;
    }

    /**
     * Selects the gun at index as held and rewrites the main hand; the message names the stack
     * rebuilt after the change.
     */
    public static int setGun(CommandSourceStack source, int index) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }
        if (index < 0 || index >= gunGame.guns.size()) {
            return reportBadIndex(source, gunGame, index);
        }

        gunGame.index = index;
        ItemStack gun = gunGame.toStack();
        player.m_21008_(InteractionHand.MAIN_HAND, gun);
        source.m_288197_(
            (() -> Component.m_237110_(SET_TRANSLATION_KEY, 
                gun.m_41611_(), 
                formatIndex(gunGame.index)
            )), true
        );
        return 1;
    }

    /**
     * Steps the held position back by one and fails with its own message at the first gun instead
     * of wrapping around.
     */
    public static int previousGun(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }
        int index = gunGame.index - 1;
        if (index < 0 || index >= gunGame.guns.size()) {
            source.m_81352_(Component.m_237115_(PREVIOUS_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        gunGame.index = index;
        ItemStack gun = gunGame.toStack();
        player.m_21008_(InteractionHand.MAIN_HAND, gun);
        source.m_288197_(
            (() -> Component.m_237110_(PREVIOUS_TRANSLATION_KEY, 
                gun.m_41611_(), 
                formatIndex(gunGame.index)
            )), true
        );
        return 1;
    }

    /**
     * Steps the held position forward by one and fails at the last gun instead of wrapping around.
     */
    public static int nextGun(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }
        int index = gunGame.index + 1;
        if (index < 0 || index >= gunGame.guns.size()) {
            source.m_81352_(Component.m_237115_(NEXT_TRANSLATION_KEY + ".failed"));
            return 0;
        }

        gunGame.index = index;
        ItemStack gun = gunGame.toStack();
        player.m_21008_(InteractionHand.MAIN_HAND, gun);
        source.m_288197_(
            (() -> Component.m_237110_(NEXT_TRANSLATION_KEY, 
                gun.m_41611_(), 
                formatIndex(gunGame.index)
            )), true
        );
        return 1;
    }

    /**
     * Builds one line per gun, marking the held one with the .held key, then adds lines for the
     * completed flag and any stored commands. Returns the gun count. Unlike the editing commands
     * it passes false for the success flag and changes nothing.
     */
    public static int listGuns(CommandSourceStack source) throws CommandSyntaxException {
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }

        MutableComponent guns = Component.m_237119_();
        for (int level = 0; level < gunGame.guns.size(); level++) {
            // Each entry begins with a newline, so the listing starts on the line after the header
            // text the outer key supplies.
            guns.m_130946_("\n").m_7220_(Component.m_237110_(
                level == gunGame.index ? LIST_TRANSLATION_KEY + ".held" : LIST_TRANSLATION_KEY + ".entry", 
                formatIndex(level), gunGame.guns.get(level).m_41611_())
            );
        }
        if (gunGame.completed) {
            guns.m_130946_("\n").m_7220_(Component.m_237115_(LIST_TRANSLATION_KEY + ".completed"));
        }
        if (!gunGame.onComplete.isEmpty()) {
            guns.m_130946_("\n").m_7220_(Component.m_237110_(LIST_TRANSLATION_KEY + ".on_complete", formatCommands(gunGame.onComplete)));
        }
        if (!gunGame.onKill.isEmpty()) {
            guns.m_130946_("\n").m_7220_(Component.m_237110_(LIST_TRANSLATION_KEY + ".on_kill", formatCommands(gunGame.onKill)));
        }
        source.m_288197_(
            () -> Component.m_237110_(LIST_TRANSLATION_KEY, formatIndex(gunGame.guns.size()), guns), false
        );
        return gunGame.guns.size();
    }

    /**
     * levels is +1 for progress and -1 for regress and picks the message key; a null slot shifts
     * every gun game the entity carries, otherwise only the one in that slot.
     */
    public static int shiftGunGames(CommandSourceStack source, Collection<? extends Entity> targets, @Nullable Integer slot, int levels) {
        return changeGunGames(source, targets, (levels > 0 ? PROGRESS_TRANSLATION_KEY : REGRESS_TRANSLATION_KEY), living -> slot == null
            ? GunGame.shiftAll(living, levels) 
            : GunGame.shiftSlot(living, slot, levels)
        );
    }

    /**
     * The key suffix is the boolean's text, giving .true or .false keys. The four helper choices
     * come from crossing complete/uncomplete with all-slots/one-slot.
     */
    public static int setCompletedGunGames(CommandSourceStack source, Collection<? extends Entity> targets, @Nullable Integer slot, boolean completed) {
        return changeGunGames(source, targets, (SET_COMPLETED_TRANSLATION_KEY + "." + completed), completed 
            ? living -> slot == null 
                ? GunGame.completeAll(living)
                : GunGame.completeSlot(living, slot)
            : living -> slot == null 
                ? GunGame.uncompleteAll(living)
                : GunGame.uncompleteSlot(living, slot)
        );
    }

    /**
     * Shared driver for progress, regress and setcompleted. Non-living targets are skipped, and
     * each living target contributes the count its change function returns. A total of zero is
     * reported as failure and returns 0.
     */
    private static int changeGunGames(CommandSourceStack source, Collection<? extends Entity> targets, String translationKey, ToIntFunction<LivingEntity> change) {
        int changed = 0;
        for (Entity target : targets) {
            if (target instanceof LivingEntity living) {
                changed += change.applyAsInt(living);
            }
        }
        if (changed == 0) {
            source.m_81352_(Component.m_237115_(translationKey + ".failed"));
            return 0;
        }

        int count = changed;
        source.m_288197_(
            (() -> {
                // The single/multiple choice counts all targets, including non-living ones that
                // were skipped. Example: two players each changed once give count 2 with the
                // .multiple key showing 2 and 2.
                if (targets.size() == 1) {
                    return Component.m_237110_(translationKey,
                        formatIndex(count), 
                        targets.iterator().next().m_5446_()
                    );
                } else {
                    return Component.m_237110_(translationKey + ".multiple", 
                        formatIndex(count), 
                        formatIndex(targets.size())
                    );
                }
            }), true
        );
        return changed;
    }

    /**
     * Stores the command list run on completion; an omitted argument passes null, which the shared
     * helper parses like any other input.
     */
    public static int setOnComplete(CommandSourceStack source, @Nullable String command) throws CommandSyntaxException {
        return setStoredCommand(source, command, ON_COMPLETE_TRANSLATION_KEY, gunGame -> gunGame.onComplete, (gunGame, value) -> gunGame.onComplete = value);
    }
    
    public static int setOnKill(CommandSourceStack source, @Nullable String command) throws CommandSyntaxException {
        return setStoredCommand(source, command, ON_KILL_TRANSLATION_KEY, gunGame -> gunGame.onKill, (gunGame, value) -> gunGame.onKill = value);
    }
    
    /**
     * Shared body for onComplete and onKill; the getter and setter lambdas pick which list of the
     * game is read and replaced. Parsing first lets an equal list be detected and refused as a
     * failure without rewriting the item. An empty parsed list is reported as clearing.
     */
    private static int setStoredCommand(CommandSourceStack source, @Nullable String command, String translationKey, Function<GunGame, List<String>> getter, BiConsumer<GunGame, List<String>> setter) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        GunGame gunGame = getGunGame(source);
        if (gunGame == null) {
            return 0;
        }
        List<String> target = CommandUtil.parseCommands(command);
        if (target.equals(getter.apply(gunGame))) {
            source.m_81352_(target.isEmpty() 
                ? Component.m_237115_(translationKey + ".clear.failed")
                : Component.m_237110_(translationKey + ".failed", formatCommands(target))
            );
            return 0;
        }

        setter.accept(gunGame, target);
        // The item in hand is rebuilt from the changed game, since editing the GunGame object
        // alone does not update the stack.
        player.m_21008_(InteractionHand.MAIN_HAND, gunGame.toStack());
        source.m_288197_(
            (() -> target.isEmpty()
                ? Component.m_237115_(translationKey + ".clear")
                : Component.m_237110_(translationKey, formatCommands(target))
            ), true
        );
        return 1;
    }

    /**
     * Reads the main-hand stack as a gun game, or sends the shared failure message and returns
     * null so callers can return 0 at once.
     */
    @Nullable
    private static GunGame getGunGame(CommandSourceStack source) throws CommandSyntaxException {
        Optional<GunGame> gunGame = GunGame.of(source.m_81375_().m_21120_(InteractionHand.MAIN_HAND));
        if (gunGame.isPresent()) {
            return gunGame.get();
        }

        source.m_81352_(Component.m_237115_(ROOT_TRANSLATION_KEY + ".failed"));
        return null;
    }

    /**
     * Same as getGunGame but for the off hand, with its own .offhand.failed message.
     */
    @Nullable
    private static GunGame getOffHandGunGame(CommandSourceStack source) throws CommandSyntaxException {
        Optional<GunGame> gunGame = GunGame.of(source.m_81375_().m_21120_(InteractionHand.OFF_HAND));
        if (gunGame.isPresent()) {
            return gunGame.get();
        }

        source.m_81352_(Component.m_237115_(ROOT_TRANSLATION_KEY + ".offhand.failed"));
        return null;
    }

    /**
     * Reports the rejected index together with the list size and returns 0, so callers can hand
     * its result straight back to the dispatcher.
     */
    private static int reportBadIndex(CommandSourceStack source, GunGame gunGame, int index) {
        source.m_81352_(Component.m_237110_(ROOT_TRANSLATION_KEY + ".index.failed", 
            formatIndex(index), 
            formatIndex(gunGame.guns.size())
        ));
        return 0;
    }

    /**
     * Joins the stored commands through CommandUtil and shows them in yellow.
     */
    private static Component formatCommands(List<String> commands) {
        return Component.m_237113_(CommandUtil.joinCommands(commands)).m_130940_(ChatFormatting.YELLOW);
    }

    /**
     * Shows a number, such as a position, count or size, in yellow inside messages.
     */
    private static Component formatIndex(int index) {
        return Component.m_237113_(String.valueOf(index)).m_130940_(ChatFormatting.YELLOW);
    }
}
