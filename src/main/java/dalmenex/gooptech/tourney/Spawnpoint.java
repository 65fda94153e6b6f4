package dalmenex.gooptech.tourney;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * {@link Spawnpoint Spawnpoints} are used to teleport a player to a specific position and direction in the world to start a tournament.
 */
public record Spawnpoint(ResourceKey<Level> dimension, Vec3 position, float yRot, float xRot) {
    public static final String TAG_DIMENSION = "Dimension";
    public static final String TAG_X = "X";
    public static final String TAG_Y = "Y";
    public static final String TAG_Z = "Z";
    public static final String TAG_Y_ROT = "YRot";
    public static final String TAG_X_ROT = "XRot";

    public static Spawnpoint of(ServerLevel level, Vec3 position, float yRot, float xRot) {
        return new Spawnpoint(level.m_46472_(), position, yRot, xRot);
    }

    /**
     * @return A {@link Spawnpoint} at {@param random} in {@param spawnpoints} or empty if {@param spawnpoints} is empty.
     */
    public static Optional<Spawnpoint> getRandom(List<Spawnpoint> spawnpoints, RandomSource random) {
        // nextInt needs a positive bound, so the empty case has to be handled before drawing.
        return spawnpoints.isEmpty()
                ? Optional.empty()
                : Optional.of(spawnpoints.get(random.m_188503_(spawnpoints.size())));
    }

    /**
     * Teleports each of the {@param entities} to each unique spawnpoint in {@param spawnpoints} chosen at {@param random}.
     * In the case that there are more entities than spawnpoints, this repeats the same spawnpoint for the next set of entities.
     * @return The number of entities that are successfully teleported.
     */
    public static int teleportToUnique(MinecraftServer server, List<Spawnpoint> spawnpoints, List<? extends Entity> entities, RandomSource random) {
        // Guards the modulo below, which would divide by zero on an empty spawnpoint list.
        if (spawnpoints.isEmpty()) return 0;

        List<Spawnpoint> unique = List.of();

        int teleported = 0;
        for (int i = 0; i < entities.size(); i++) {
            // Index 0 of each block is where a new shuffle starts; the first entity always hits
            // it, so unique is never read while still the empty initial list.
            int uniqueIndex = i % spawnpoints.size();
            if (uniqueIndex == 0) {
                // Each pass over the spawnpoints draws a fresh shuffle, so within every block of
                // spawnpoints.size() entities no spawnpoint repeats. With 3 spawnpoints and 7
                // entities, entities 0-2, 3-5 and 6 each get a new order.
                unique = Util.m_214661_(spawnpoints.stream(), random);
            }

            // A failed teleport still uses up its slot in the shuffle, so the count can be lower
            // than entities.size().
            if (unique.get(uniqueIndex).teleport(server, entities.get(i))) {
                teleported++;
            }
        }

        return teleported;
    }

    /**
     * Teleports {@param entity} to {@link this}.
     * @return If the {@link this} could be teleported to.
     */
    public boolean teleport(MinecraftServer server, Entity entity) {
        ServerLevel level = server.m_129880_(this.dimension);
        // The dimension key is kept as saved and may name a level the server does not have; no
        // entity is moved then.
        if (level == null) return false;

        entity.m_264318_(level, this.position.f_82479_, this.position.f_82480_, this.position.f_82481_, Set.of(), this.yRot, this.xRot);
        // Clears accumulated fall distance so arriving at the spawnpoint does not deal fall
        // damage.
        entity.m_183634_();
        
        return true;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();

        tag.m_128359_(TAG_DIMENSION, this.dimension.m_135782_().toString());
        tag.m_128347_(TAG_X, this.position.f_82479_);
        tag.m_128347_(TAG_Y, this.position.f_82480_);
        tag.m_128347_(TAG_Z, this.position.f_82481_);
        // Rotations are stored as floats while coordinates are stored as doubles, matching the
        // record's field types.
        tag.m_128350_(TAG_Y_ROT, this.yRot);
        tag.m_128350_(TAG_X_ROT, this.xRot);

        return tag;
    }

    public static Spawnpoint load(CompoundTag tag) {
        // A missing or malformed dimension string parses to null and falls back to the overworld
        // rather than failing the load.
        ResourceLocation resourceLocation = ResourceLocation.m_135820_(tag.m_128461_(TAG_DIMENSION));
        if (resourceLocation == null) {
            resourceLocation = Level.f_46428_.m_135782_();
        }

        return new Spawnpoint(
                ResourceKey.m_135785_(Registries.f_256858_, resourceLocation),
                new Vec3(tag.m_128459_(TAG_X), tag.m_128459_(TAG_Y), tag.m_128459_(TAG_Z)),
                tag.m_128457_(TAG_Y_ROT),
                tag.m_128457_(TAG_X_ROT)
        );
    }
}
