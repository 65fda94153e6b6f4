package dalmenex.gooptech.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A gun game: an ordered list of guns of which one is held. The held gun carries the whole game in
 * its NBT, so the game travels with the stack; {@link #toStack()} writes it and {@link #of} reads
 * it back. Progressing past the last gun completes the game and runs its completion commands.
 */
public class GunGame {

    public static final String TAG_GUN_GAME = "GunGame";
    public static final String TAG_GUNS = "Guns";
    public static final String TAG_INDEX = "Index";
    public static final String TAG_COMPLETED = "Completed";
    public static final String TAG_ON_COMPLETE = "OnComplete";
    public static final String TAG_ON_KILL = "OnKill";

    /** Slot ids of a player's inventory, off hand and armour; the main hand is among the first. */
    private static final int[] PLAYER_SLOTS = IntStream.concat(IntStream.range(0, 36), IntStream.rangeClosed(99, 103)).toArray();
    /** Slot ids of the hands and armour of other living entities. */
    private static final int[] EQUIPMENT_SLOTS = IntStream.rangeClosed(98, 103).toArray();

    public List<ItemStack> guns;
    public int index;
    public boolean completed;
    public List<String> onComplete;
    public List<String> onKill;

    public GunGame(List<ItemStack> guns, int index, boolean completed, List<String> onComplete, List<String> onKill) {
        this.guns = guns;
        this.index = index;
        this.completed = completed;
        this.onComplete = onComplete;
        this.onKill = onKill;
    }

    /**
     * Reads the game the stack carries. Any other non-empty stack reads as a game of that one
     * gun, so plain guns can be added to a game; an empty stack is no game.
     */
    public static Optional<GunGame> of(ItemStack stack) {
        if (stack.m_41619_()) {
            return Optional.empty();
        }
        // A plain gun is copied, so later changes to the game never touch the caller's stack.
        return Optional.of(read(stack).orElseGet(() -> 
            new GunGame(new ArrayList<>(List.of(stack.m_41777_())), 0, false, new ArrayList<>(), new ArrayList<>())));
    }

    /** Reads only a game that the stack really carries. */
    private static Optional<GunGame> read(ItemStack stack) {
        CompoundTag tag = stack.m_41737_(TAG_GUN_GAME);
        if (stack.m_41619_() || tag == null) {
            return Optional.empty();
        }
        List<ItemStack> guns = new ArrayList<>();
        ListTag list = tag.m_128437_(TAG_GUNS, 10);
        for (int i = 0; i < list.size(); i++) {
            guns.add(ItemStack.m_41712_(list.m_128728_(i)));
        }
        // The held stack itself is the current state of the held gun (ammo, damage...).
        int index = tag.m_128451_(TAG_INDEX);
        ItemStack held = stack.m_41777_();
        // The game tag is removed from the copy so the stored gun does not nest the whole game
        // inside itself. With an out-of-range index the held state is not put into the list.
        held.m_41749_(TAG_GUN_GAME);
        if (index >= 0 && index < guns.size()) {
            guns.set(index, held);
        }
        return Optional.of(new GunGame(guns, index, tag.m_128471_(TAG_COMPLETED),
            CommandUtil.readCommands(tag, TAG_ON_COMPLETE), CommandUtil.readCommands(tag, TAG_ON_KILL)));
    }

    /** Builds the held gun carrying the whole game; a game with no guns gives an empty stack. */
    public ItemStack toStack() {
        if (this.guns.isEmpty()) {
            return ItemStack.f_41583_;
        }
        ListTag list = new ListTag();
        this.guns.forEach(gun -> list.add(gun.m_41739_(new CompoundTag())));
        CompoundTag tag = new CompoundTag();
        tag.m_128365_(TAG_GUNS, list);
        tag.m_128405_(TAG_INDEX, this.index);
        tag.m_128379_(TAG_COMPLETED, this.completed);
        tag.m_128365_(TAG_ON_COMPLETE, CommandUtil.writeCommands(this.onComplete));
        tag.m_128365_(TAG_ON_KILL, CommandUtil.writeCommands(this.onKill));
        // The index must lie within guns here.
        ItemStack stack = this.guns.get(this.index).m_41777_();
        // The game goes under TAG_GUN_GAME next to whatever tag the held gun already has.
        stack.m_41784_().m_128365_(TAG_GUN_GAME, tag);
        return stack;
    }

    /** Gives the kill commands of the game the stack carries; empty for any other stack. */
    public static List<String> getOnKill(ItemStack stack) {
        // Only a stack really carrying a game gives commands. A plain gun, which of treats as a
        // one-gun game, gives an empty list.
        return read(stack).map(game -> game.onKill).orElseGet(ArrayList::new);
    }

    /** Shifts every game the entity carries; returns how many changed. */
    public static int shiftAll(LivingEntity living, int levels) {
        return shift(living, allSlots(living), levels);
    }

    /** Shifts the game in one slot (a slot argument id); returns 1 if it changed. */
    public static int shiftSlot(LivingEntity living, int slot, int levels) {
        return shift(living, List.of(living.m_141942_(slot)), levels);
    }

    public static int completeAll(LivingEntity living) {
        return change(allSlots(living), game -> game.setCompleted(true));
    }

    public static int completeSlot(LivingEntity living, int slot) {
        return change(List.of(living.m_141942_(slot)), game -> game.setCompleted(true));
    }

    public static int uncompleteAll(LivingEntity living) {
        return change(allSlots(living), game -> game.setCompleted(false));
    }

    public static int uncompleteSlot(LivingEntity living, int slot) {
        return change(List.of(living.m_141942_(slot)), game -> game.setCompleted(false));
    }

    /**
     * It returns whether anything changed, so change counts and writes back only real changes.
     */
    private boolean setCompleted(boolean completed) {
        if (this.completed == completed) {
            return false;
        }
        this.completed = completed;
        return true;
    }

    /**
     * Moves the held gun by the levels. Moving past the last gun keeps it held and completes the
     * game instead, once; its completion commands run as the entity after the stacks are written.
     * Moving before the first gun changes nothing.
     */
    private static int shift(LivingEntity living, List<SlotAccess> slots, int levels) {
        List<GunGame> finished = new ArrayList<>();
        int changed = change(slots, game -> {
            // Example: with 3 guns at index 1, levels 1 goes to index 2. Levels 2 reaches 3, past
            // the end, so the game completes and the index stays 1.
            int target = game.index + levels;
            if (target >= game.guns.size()) {
                if (game.completed) {
                    return false;
                }
                game.completed = true;
                // Completion commands are only collected here and run later.
                finished.add(game);
                return true;
            }
            // A shift before the first gun is dropped whole, not clamped: index 1 with levels -3
            // stays at 1.
            if (target < 0) {
                return false;
            }
            game.index = target;
            return true;
        });
        // Commands run only after every slot is written, so a command that reads or changes the
        // entity's items sees the new stacks.
        finished.forEach(game -> CommandUtil.runCommandsAs(living, game.onComplete));
        return changed;
    }

    /** Applies the change to each game found in the slots and writes back those that changed. */
    private static int change(List<SlotAccess> slots, Predicate<GunGame> change) {
        int changed = 0;
        for (SlotAccess slot : slots) {
            Optional<GunGame> game = read(slot.m_142196_());
            // read, not of, is used, so a plain gun is never turned into a game here.
            if (game.isPresent() && change.test(game.get())) {
                // A game without guns writes an empty stack and so empties the slot.
                slot.m_142104_(game.get().toStack());
                changed++;
            }
        }
        return changed;
    }

    private static List<SlotAccess> allSlots(LivingEntity living) {
        return IntStream.of(living instanceof Player ? PLAYER_SLOTS : EQUIPMENT_SLOTS)
            .mapToObj(living::m_141942_)
            .toList();
    }
}
