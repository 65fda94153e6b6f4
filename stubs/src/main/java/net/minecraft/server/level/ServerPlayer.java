// Stand-in for Minecraft's ServerPlayer: only what this mod calls.
package net.minecraft.server.level;

import java.util.Set;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    @Nullable private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
        super(level, level.m_220360_(), level.m_220361_(), gameProfile);
        this.f_8924_ = server;
    }

    @Override
    public MinecraftServer m_20194_() { return f_8924_; }

    public PlayerAdvancements m_8960_() { return advancements; }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public ResourceKey<Level> m_8963_() { return respawnDimension; }
    @Nullable public BlockPos m_8961_() { return respawnPosition; }
    public float m_8962_() { return respawnAngle; }
    public boolean m_8964_() { return respawnForced; }

    /**
     * sendMessage is ignored, and a null pos is stored along with the other values as given. The
     * game sends the spawn-set message when asked, and for a null pos it resets the dimension to
     * the overworld, the angle to 0 and forced to false.
     */
    public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        this.respawnDimension = dimension;
        this.respawnPosition = pos;
        this.respawnAngle = angle;
        this.respawnForced = forced;
    }

    /** Dies: LivingDeathEvent, then (unless cancelled) +1 on each deathCount objective. */
    @Override
    public void m_6667_(DamageSource source) {
        // Nothing else the game does on a player's death happens here: there is no death message,
        // item drop or statistic.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        m_36329_().m_83427_(ObjectiveCriteria.f_83590_, m_6302_(), Score::m_83392_);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_264318_(level, x, y, z, Set.of(), yRot, xRot);
    }
}
