package dalmenex.gooptech.tourney;

import dalmenex.gooptech.level.GTGameRules;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persistent {@link SavedData} for every registered {@link Tourney}, its spawnpoints, its zones, and its participants.
 */
public class TourneyData extends SavedData {
    public static final String DATA_NAME = "gooptech_tourneys";

    public static final String TAG_TOURNEYS = "Tourneys";
    public static final String TAG_SPAWNPOINT_SETS = "SpawnpointSets";
    public static final String TAG_ZONES = "Zones";
    public static final String TAG_PARTICIPANTS = "Participants";

    public static final String TAG_PLAYER = "Player";
    public static final String TAG_TOURNEY = "Tourney";
    public static final String NO_SAFE_SPAWNPOINTS_TRANSLATION_KEY = "tourney.gooptech.no_safe_spawnpoints";

    private final Map<String, Tourney> tourneys = new LinkedHashMap<>();
    private final Map<String, SpawnpointSet> spawnpointSets = new LinkedHashMap<>();
    private final Map<String, TourneyZone> zones = new LinkedHashMap<>();
    private final Map<UUID, String> participants = new LinkedHashMap<>();

    /**
     * Loads the data from the overworld's storage, or creates empty data when none has been saved
     * under DATA_NAME yet.
     */
    public static TourneyData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(
                TourneyData::load, TourneyData::new, DATA_NAME
        );
    }

    // region Tourneys

    public Optional<Tourney> get(String id) {
        return Optional.ofNullable(tourneys.get(id));
    }

    public Collection<Tourney> getAll() {
        return tourneys.values();
    }

    public boolean add(Tourney tourney) {
        if (tourneys.putIfAbsent(tourney.id, tourney) != null) {
            return false;
        }

        m_77762_();
        return true;
    }

    public boolean remove(String id) {
        if (tourneys.remove(id) == null) {
            return false;
        }

        // Clears every participant still pointing at the removed tourney, so getJoined never
        // resolves to a missing entry.
        participants.values().removeIf(id::equals);
        m_77762_();
        return true;
    }

    // endregion

    // region Spawnpoint Definitions

    public Optional<SpawnpointSet> getSpawnpointSet(String id) {
        return Optional.ofNullable(spawnpointSets.get(id));
    }

    public Collection<SpawnpointSet> getAllSpawnpointSets() {
        return spawnpointSets.values();
    }

    public boolean addSpawnpointSet(SpawnpointSet spawnpointSet) {

        if (spawnpointSets.putIfAbsent(spawnpointSet.id, spawnpointSet) != null) {
            return false;
        }

        m_77762_();
        return true;
    }

    public boolean removeSpawnpointSet(String id) {

        if (spawnpointSets.remove(id) == null) {
            return false;
        }

        // Drops the removed set's id from each tourney's list. The list is rebuilt, not edited in
        // place, because the stream toList result cannot be changed.
        tourneys.values().forEach(tourney -> tourney.spawnpointSets = withoutId(tourney.spawnpointSets, id));
        m_77762_();
        return true;
    }

    /**
     * Ids naming a set that no longer exists are skipped. Duplicate ids yield the set's
     * spawnpoints more than once, which weights random picks toward it.
     */
    public List<Spawnpoint> getSpawnpoints(Tourney tourney) {
        //noinspection ReturnOfCollection - Stream
        return tourney.spawnpointSets.stream()
                .map(spawnpointSets::get)
                .filter(Objects::nonNull)
                .flatMap(spawnpointSet -> spawnpointSet.spawnpoints.stream())
                .toList();
    }

    /**
     * Returns the spawnpoints that are usable by {@code tourney}, which excludes positions that exist outside the tourney's
     * zones.
     */
    public List<Spawnpoint> getSafeSpawnpoints(Tourney tourney) {
        List<TourneyZone> zones = getZones(tourney);
        return getSpawnpoints(tourney).stream()
                .filter(spawnpoint -> zones.isEmpty() || zones.stream().anyMatch(zone -> zone.contains(spawnpoint.dimension(), spawnpoint.position())))
                .toList();
    }

    public Optional<Spawnpoint> getRandomSpawnpoint(Tourney tourney, RandomSource random) {
        return Spawnpoint.getRandom(getSafeSpawnpoints(tourney), random);
    }

    // endregion

    // region Zones

    public Optional<TourneyZone> getZone(String id) {
        return Optional.ofNullable(zones.get(id));
    }

    public Collection<TourneyZone> getAllZones() {
        return zones.values();
    }

    public boolean addZone(TourneyZone zone) {

        if (zones.putIfAbsent(zone.id, zone) != null) {
            return false;
        }

        m_77762_();
        return true;
    }

    public boolean removeZone(String id) {

        if (zones.remove(id) == null) {
            return false;
        }

        // Removes the zone id from every tourney. If this leaves a tourney with no zones, that
        // tourney becomes unbounded rather than rejecting everyone.
        tourneys.values().forEach(tourney -> tourney.zones = withoutId(tourney.zones, id));
        m_77762_();
        return true;
    }

    public boolean isOutOfBounds(Tourney tourney, Entity entity) {
        List<TourneyZone> zones = getZones(tourney);
        // A tourney with no zones is never out of bounds. This matches getSafeSpawnpoints treating
        // an empty zone list as "anywhere".
        return !zones.isEmpty() && zones.stream().noneMatch(zone -> zone.contains(entity));
    }

    /**
     * Removes the player from their started tourney and notifies them if the player is positioned outside of its zones.
     *
     * @param player player that may be affected
     */
    public void leaveIfOutOfBounds(ServerPlayer player) {
        // Only started tourneys enforce bounds, so players may stand anywhere while a tourney is
        // still being set up.
        getJoined(player.m_20148_())
                .filter(Tourney::isStarted)
                .filter(tourney -> isOutOfBounds(tourney, player))
                .ifPresent(tourney -> {
                    leave(player.m_20148_());
                    player.m_213846_(Component.m_237110_(NO_SAFE_SPAWNPOINTS_TRANSLATION_KEY, tourney.getFormattedDisplayName()));
                });
    }

    private List<TourneyZone> getZones(Tourney tourney) {
        //noinspection ReturnOfCollection - Stream
        return tourney.zones.stream().map(zones::get).filter(Objects::nonNull).toList();
    }

    private static List<String> withoutId(List<String> ids, String id) {
        //noinspection ReturnOfCollection - Stream
        return ids.stream().filter(value -> !value.equals(id)).toList();
    }

    // endregion

    // region Participants

    public Optional<Tourney> getJoined(UUID player) {
        // Yields empty both when the player has joined nothing and when the stored id no longer
        // names a tourney.
        return Optional.ofNullable(participants.get(player)).map(tourneys::get);
    }

    /**
     * Returns true when the heart containers game rule is true and the player is either not participating in a started
     * {@link Tourney} or participating in one with heart containers enabled.
     */
    public boolean hasHeartContainers(ServerPlayer player) {
        // The game rule is checked first and short-circuits. Non-participants, and players in
        // unstarted tourneys, fall back to true, so the rule alone decides for them.
        return player.f_8924_.m_129900_().m_46207_(GTGameRules.RULE_HEART_CONTAINERS) && getJoined(player.m_20148_())
                .filter(Tourney::isStarted)
                .map(tourney -> tourney.heartContainers)
                .orElse(true);
    }

    /**
     * Returns true when the remove tourney items game rule is true and the player is either not participating in a
     * started {@link Tourney} or participating in one with tourney item removal enabled.
     */
    public boolean removesTourneyItems(ServerPlayer player) {
        return player.f_8924_.m_129900_().m_46207_(GTGameRules.RULE_REMOVE_TOURNEY_ITEMS) && getJoined(player.m_20148_())
                .filter(Tourney::isStarted)
                .map(tourney -> tourney.removeTourneyItems)
                .orElse(true);
    }

    /**
     * Returns true when the update deaths game rule is true and the player is either not participating in a started
     * {@link Tourney} or participating in one with death updates enabled.
     */
    public boolean updatesDeaths(ServerPlayer player) {
        return player.f_8924_.m_129900_().m_46207_(GTGameRules.RULE_UPDATE_DEATHS) && getJoined(player.m_20148_())
                .filter(Tourney::isStarted)
                .map(tourney -> tourney.updateDeaths)
                .orElse(true);
    }

    public boolean isParticipant(Tourney tourney, UUID player) {
        // Compared in this order so a player with no entry (null) gives false instead of throwing.
        return tourney.id.equals(participants.get(player));
    }

    public List<UUID> getParticipants(Tourney tourney) {
        //noinspection ReturnOfCollection - Stream
        return participants.entrySet().stream()
                .filter(entry -> entry.getValue().equals(tourney.id))
                .map(Map.Entry::getKey)
                .toList();
    }

    public int getParticipantCount(Tourney tourney) {
        // The count is a linear scan of all participants. The cast to int assumes fewer than about
        // 2.1 billion entries.
        return (int) participants.values().stream().filter(tourney.id::equals).count();
    }

    /**
     * Gets a random safe spawnpoint for the participating {@code player} if their tourney is started and they have not
     * finished it.
     *
     * @param player player to get a respawn spawnpoint for
     * @param random source of randomness
     * @return player's respawn spawnpoint
     */
    public Optional<Spawnpoint> getRespawnSpawnpoint(UUID player, RandomSource random) {
        // Yields empty for players who have finished, or whose tourney has no safe spawnpoint, so
        // the caller falls back to normal respawn.
        return getJoined(player)
                .filter(Tourney::isStarted)
                .filter(tourney -> !tourney.hasFinished(player))
                .flatMap(tourney -> getRandomSpawnpoint(tourney, random));
    }

    public Optional<Tourney> join(UUID player, Tourney tourney) {
        // The previous tourney is read before the put, so callers can tell whether this was a
        // switch. Joining replaces any earlier membership, because a player holds at most one
        // tourney.
        Optional<Tourney> previous = getJoined(player);
        participants.put(player, tourney.id);
        m_77762_();
        return previous;
    }

    public Optional<Tourney> leave(UUID player) {
        Optional<Tourney> previous = getJoined(player);
        if (participants.remove(player) != null) {
            // The data is marked dirty only when an entry was actually removed, to avoid needless
            // saves.
            m_77762_();
        }
        return previous;
    }

    /**
     * Removes all participants from a tourney.
     *
     * @param tourney tourney to remove all participants from
     * @return previous participant count
     */
    public int leaveAll(Tourney tourney) {
        int previous = getParticipantCount(tourney);
        // When the count is zero the map is left untouched and not marked dirty.
        if (previous > 0) {
            participants.values().removeIf(tourney.id::equals);
            m_77762_();
        }
        return previous;
    }

    // endregion

    // region NBT

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {

        CompoundTag tourneysTag = new CompoundTag();
        tourneys.forEach((id, tourney) -> tourneysTag.m_128365_(id, tourney.save()));
        tag.m_128365_(TAG_TOURNEYS, tourneysTag);

        CompoundTag spawnpointSetsTag = new CompoundTag();
        spawnpointSets.forEach((id, spawnpointSet) -> spawnpointSetsTag.m_128365_(id, spawnpointSet.save()));
        tag.m_128365_(TAG_SPAWNPOINT_SETS, spawnpointSetsTag);

        CompoundTag zonesTag = new CompoundTag();
        zones.forEach((id, zone) -> zonesTag.m_128365_(id, zone.save()));
        tag.m_128365_(TAG_ZONES, zonesTag);

        // Participants are saved as a list of player and tourney pairs, because UUIDs cannot serve
        // as compound tag keys.
        ListTag participantsTag = new ListTag();
        participants.forEach((player, id) -> {
            CompoundTag participantTag = new CompoundTag();
            participantTag.m_128362_(TAG_PLAYER, player);
            participantTag.m_128359_(TAG_TOURNEY, id);
            participantsTag.add(participantTag);
        });
        tag.m_128365_(TAG_PARTICIPANTS, participantsTag);

        return tag;
    }

    public static TourneyData load(CompoundTag tag) {

        TourneyData data = new TourneyData();

        // Sets and zones load before tourneys, so the legacy migration below can see which set ids
        // already exist.
        CompoundTag spawnpointSetsTag = tag.m_128469_(TAG_SPAWNPOINT_SETS);
        for (String id : spawnpointSetsTag.m_128431_()) {
            data.spawnpointSets.put(id, SpawnpointSet.load(id, spawnpointSetsTag.m_128469_(id)));
        }

        CompoundTag zonesTag = tag.m_128469_(TAG_ZONES);
        for (String id : zonesTag.m_128431_()) {
            data.zones.put(id, TourneyZone.load(id, zonesTag.m_128469_(id)));
        }

        CompoundTag tourneysTag = tag.m_128469_(TAG_TOURNEYS);
        for (String id : tourneysTag.m_128431_()) {
            CompoundTag tourneyTag = tourneysTag.m_128469_(id);
            Tourney tourney = Tourney.load(id, tourneyTag);
            data.tourneys.put(id, tourney);

            // migrates legacy tourneys that stored spawnpoints directly into a spawnpoint set with the tourney's id
            ListTag legacySpawnpoints = tourneyTag.m_128437_("Spawnpoints", 10);
            // Migrates only when the tourney has no sets yet and no set already uses its id. This
            // keeps a later load from overwriting real data or migrating twice.
            if (!legacySpawnpoints.isEmpty() && tourney.spawnpointSets.isEmpty() && !data.spawnpointSets.containsKey(id)) {
                CompoundTag spawnpointSetTag = new CompoundTag();
                spawnpointSetTag.m_128365_("Spawnpoints", legacySpawnpoints);
                data.spawnpointSets.put(id, SpawnpointSet.load(id, spawnpointSetTag));
                tourney.spawnpointSets = List.of(id);
                // Marks the data dirty so the migrated layout is written back on the next save.
                data.m_77762_();
            }
        }

        // Entries whose tourney id is missing are dropped, which keeps every participant pointing
        // at a loaded tourney. Type 10 selects compound elements.
        ListTag participantsTag = tag.m_128437_(TAG_PARTICIPANTS, 10);
        for (int i = 0; i < participantsTag.size(); i++) {
            CompoundTag participantTag = participantsTag.m_128728_(i);
            String id = participantTag.m_128461_(TAG_TOURNEY);
            if (data.tourneys.containsKey(id)) {
                data.participants.put(participantTag.m_128342_(TAG_PLAYER), id);
            }
        }

        return data;
    }

    // endregion
}
