// Stand-in for Minecraft's ServerLevel: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.VanillaGameEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private BlockPos sharedSpawnPos = new BlockPos(0, 64, 0);
    private float sharedSpawnAngle;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, RegistryAccess registryAccess) {
        super(dimension, registryAccess, server.m_129900_(), false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public Scoreboard m_6188_() {
        return server.m_129896_();
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public Iterable<Entity> m_8583_() {
        return entities();
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public BlockPos m_220360_() {
        return sharedSpawnPos;
    }

    public float m_220361_() {
        return sharedSpawnAngle;
    }

    public void m_8733_(BlockPos pos, float angle) {
        this.sharedSpawnPos = pos.m_7949_();
        this.sharedSpawnAngle = angle;
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        // This stub spawns nothing and always gives 0, while the game sends the particles to the
        // level's players and returns how many of them received them.
        return 0;
    }

    @Override
    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
        // The post's cancel result is ignored and no game event listener is told, whereas in the
        // game a cancelled event stops here and an uncancelled one reaches the listeners in range.
        MinecraftForge.EVENT_BUS.post(new VanillaGameEvent(this, event, pos, context));
    }
}
