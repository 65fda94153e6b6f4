/*
 * Holds one tourney's settings, finish results and command lists, and converts them to and from a
 * compound tag. The tourney refers to spawnpoint sets and zones only by string id. A null start
 * time marks a tourney that has not started, and results collects one Result per finish. Load also
 * accepts older tags that store a single spawnpoint set id, and it fills defaults for missing name
 * and flag entries.
 */
package dalmenex.gooptech.tourney;

import dalmenex.gooptech.util.CommandUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.HoverEvent;

public class Tourney {
    public static final String TAG_NAME = "Name";
    public static final String TAG_OPEN = "Open";
    public static final String TAG_START_TIME = "StartTime";
    public static final String TAG_SPAWNPOINT_SETS = "SpawnpointSets";
    /**
     * Older tags stored one spawnpoint set id as a plain string under this key; load turns it into
     * a one-element list.
     */
    public static final String TAG_LEGACY_SPAWNPOINT_SET = "SpawnpointSet";
    public static final String TAG_ZONES = "Zones";
    public static final String TAG_LEGACY_SPAWNPOINTS = "Spawnpoints";
    public static final String TAG_RESULTS = "Results";
    public static final String TAG_ON_FINISH = "OnFinish";
    public static final String TAG_ON_STOP = "OnStop";
    public static final String TAG_ON_KILL = "OnKill";
    public static final String TAG_ON_DEATH = "OnDeath";
    public static final String TAG_ON_TICK = "OnTick";
    public static final String TAG_HEART_CONTAINERS = "HeartContainers";
    public static final String TAG_REMOVE_TOURNEY_ITEMS = "RemoveTourneyItems";
    public static final String TAG_UPDATE_DEATHS = "UpdateDeaths";

    /**
     * The id is never written by save; load takes it as a separate argument, so it must be kept
     * beside the tag.
     */
    public final String id;
    public Component name;
    public boolean open;
    /**
     * Null means not started: isStarted tests exactly this, and save leaves out the StartTime
     * entry while it is null.
     */
    @Nullable
    public Long startTime;
    /**
     * These id lists start as List.of in the public constructor and come back from load through
     * List.copyOf, so both are unmodifiable; change them by assigning a new list.
     */
    public List<String> spawnpointSets;
    public List<String> zones;
    /**
     * Both construction paths give results a fresh ArrayList, so finishes can be appended in place
     * even though the reference is final.
     */
    public final List<Result> results;
    /**
     * Each command list is stored and restored through CommandUtil and starts empty for a new
     * tourney.
     */
    public List<String> onFinish;
    public List<String> onStop;
    public List<String> onKill;
    public List<String> onDeath;
    public List<String> onTick;
    /**
     * All three flags start true for a new tourney and are also read as true by load when their
     * entry is absent.
     */
    public boolean heartContainers;
    public boolean removeTourneyItems;
    public boolean updateDeaths;

    public Tourney(String id, Component name) {
        // A new tourney is closed, not started, has no ids, results or commands, and has all three
        // flags on.
        this(id, name, false, null, List.of(), List.of(), new ArrayList<>(), List.of(), List.of(), List.of(), List.of(), List.of(), true, true, true);
    }

    private Tourney(String id, Component name, boolean open, @Nullable Long startTime, List<String> spawnpointSets, List<String> zones, List<Result> results,
                    List<String> onFinish, List<String> onStop, List<String> onKill, List<String> onDeath, List<String> onTick,
                    boolean heartContainers, boolean removeTourneyItems, boolean updateDeaths) {

        this.id = id;
        this.name = name;
        this.open = open;
        this.startTime = startTime;
        this.spawnpointSets = spawnpointSets;
        this.zones = zones;
        this.results = results;
        this.onFinish = onFinish;
        this.onStop = onStop;
        this.onKill = onKill;
        this.onDeath = onDeath;
        this.onTick = onTick;
        this.heartContainers = heartContainers;
        this.removeTourneyItems = removeTourneyItems;
        this.updateDeaths = updateDeaths;
    }

    public boolean isStarted() {
        return this.startTime != null;
    }

    /**
     * @return If {@link this} currently has a {@link Result} from {@param uuid}.
     */
    public boolean hasFinished(UUID uuid) {
        // This scans every result and compares player UUIDs; nothing here stops two results for
        // the same player, and any one match returns true.
        return this.results.stream().anyMatch(result -> result.player().equals(uuid));
    }

    /**
     * The display name of this {@link Tourney}. Simply {@link this#name} with {@link this#id} set as the hover text.
     */
    public Component getFormattedDisplayName() {
        return ComponentUtils.m_130748_(this.name.m_6881_().m_130938_(style ->
                style.m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_(this.id)))
        ));
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();

        // The name is written as a string by Component.Serializer and parsed back by the matching
        // call in load.
        tag.m_128359_(TAG_NAME, Component.Serializer.m_130703_(this.name));
        tag.m_128379_(TAG_OPEN, this.open);
        // Writing StartTime only when it is set lets load test for a long entry and restore null
        // when it is absent.
        if (this.startTime != null) {
            tag.m_128356_(TAG_START_TIME, this.startTime);
        }

        tag.m_128365_(TAG_SPAWNPOINT_SETS, writeIds(this.spawnpointSets));
        tag.m_128365_(TAG_ZONES, writeIds(this.zones));

        ListTag resultsTag = new ListTag();
        this.results.forEach(result -> resultsTag.add(result.save()));
        tag.m_128365_(TAG_RESULTS, resultsTag);

        tag.m_128365_(TAG_ON_FINISH, CommandUtil.writeCommands(this.onFinish));
        tag.m_128365_(TAG_ON_STOP, CommandUtil.writeCommands(this.onStop));
        tag.m_128365_(TAG_ON_KILL, CommandUtil.writeCommands(this.onKill));
        tag.m_128365_(TAG_ON_DEATH, CommandUtil.writeCommands(this.onDeath));
        tag.m_128365_(TAG_ON_TICK, CommandUtil.writeCommands(this.onTick));

        tag.m_128379_(TAG_HEART_CONTAINERS, this.heartContainers);
        tag.m_128379_(TAG_REMOVE_TOURNEY_ITEMS, this.removeTourneyItems);
        tag.m_128379_(TAG_UPDATE_DEATHS, this.updateDeaths);

        return tag;
    }

    public static Tourney load(String id, CompoundTag tag) {
        // If the stored name cannot be turned back into a component, the constructor call below
        // falls back to the plain id as the name.
        Component name = Component.Serializer.m_130701_(tag.m_128461_(TAG_NAME));

        List<Result> results = new ArrayList<>();
        // tag types: 10 = compound, 8 = string, 4 = long, 1 = byte
        ListTag resultsTag = tag.m_128437_(TAG_RESULTS, 10);
        // Results are rebuilt in stored order, one Result.load per compound entry.
        for (int i = 0; i < resultsTag.size(); i++) {
            results.add(Result.load(resultsTag.m_128728_(i)));
        }

        // The legacy string entry, when present, takes priority over SpawnpointSets. Each flag
        // reads as true unless a byte entry exists and is false: with no HeartContainers entry,
        // !false || … gives true; with HeartContainers stored as 0, !true || false gives false.
        return new Tourney(
                id,
                name != null ? name : Component.m_237113_(id),
                tag.m_128471_(TAG_OPEN),
                tag.m_128425_(TAG_START_TIME, 4) ? Long.valueOf(tag.m_128454_(TAG_START_TIME)) : null,
                tag.m_128425_(TAG_LEGACY_SPAWNPOINT_SET, 8)
                        ? List.of(tag.m_128461_(TAG_LEGACY_SPAWNPOINT_SET))
                        : readIds(tag, TAG_SPAWNPOINT_SETS),
                readIds(tag, TAG_ZONES),
                results,
                CommandUtil.readCommands(tag, TAG_ON_FINISH),
                CommandUtil.readCommands(tag, TAG_ON_STOP),
                CommandUtil.readCommands(tag, TAG_ON_KILL),
                CommandUtil.readCommands(tag, TAG_ON_DEATH),
                CommandUtil.readCommands(tag, TAG_ON_TICK),
                !tag.m_128425_(TAG_HEART_CONTAINERS, 1) || tag.m_128471_(TAG_HEART_CONTAINERS),
                !tag.m_128425_(TAG_REMOVE_TOURNEY_ITEMS, 1) || tag.m_128471_(TAG_REMOVE_TOURNEY_ITEMS),
                !tag.m_128425_(TAG_UPDATE_DEATHS, 1) || tag.m_128471_(TAG_UPDATE_DEATHS)
        );
    }

    /**
     * One finish: the player's UUID, the name stored with it, and a long time value, saved as
     * three entries of one compound.
     */
    public record Result(UUID player, String name, long time) {
        public static final String TAG_PLAYER = "Player";
        public static final String TAG_NAME = "Name";
        public static final String TAG_TIME = "Time";

        public CompoundTag save() {
            CompoundTag tag = new CompoundTag();

            tag.m_128362_(TAG_PLAYER, this.player);
            tag.m_128359_(TAG_NAME, this.name);
            tag.m_128356_(TAG_TIME, this.time);

            return tag;
        }

        public static Result load(CompoundTag tag) {
            return new Result(tag.m_128342_(TAG_PLAYER), tag.m_128461_(TAG_NAME), tag.m_128454_(TAG_TIME));
        }
    }

    /**
     * Writes each id as a string entry, keeping list order.
     */
    private static ListTag writeIds(List<String> ids) {
        ListTag listTag = new ListTag();
        ids.forEach(id -> listTag.add(StringTag.m_129297_(id)));
        return listTag;
    }

    /**
     * Reads the named list as string entries (type 8) and returns an unmodifiable copy.
     */
    private static List<String> readIds(CompoundTag tag, String name) {
        ListTag listTag = tag.m_128437_(name, 8);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < listTag.size(); i++) {
            ids.add(listTag.m_128778_(i));
        }
        return List.copyOf(ids);
    }
}
