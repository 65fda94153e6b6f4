// Stand-in for Minecraft's Level: only what this mod calls. Keeps block states, block entities and entities by
// position, plus dimension, random, game rules and registries; nothing ticks by itself.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216335_(System.nanoTime());
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final GameRules gameRules;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    @Nullable private net.minecraft.world.damagesource.DamageSources damageSources;

    protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, GameRules gameRules, boolean isClientSide) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.gameRules = gameRules;
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    // damageSources: made on first use, from this level's damage type registry
    public net.minecraft.world.damagesource.DamageSources m_269111_() {
        if (damageSources == null) damageSources = new net.minecraft.world.damagesource.DamageSources(registryAccess);
        return damageSources;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    @Nullable
    public MinecraftServer m_7654_() {
        return null;
    }

    // getRecipeManager (the server's)
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
        return m_7654_().m_129894_();
    }

    @Nullable
    public Scoreboard m_6188_() {
        return null;
    }

    public int m_151558_() {
        // Fixed for every dimension here; Minecraft derives it from the dimension type, giving 256
        // in the Nether.
        return 320;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Unstored positions, even outside the height range, read as air here; Minecraft returns
        // void air outside it.
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // No height check, no neighbour, client or light updates and no placement hook here, and
        // the flags go unused; Minecraft's setBlock does all of these.
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60713_(Blocks.f_50016_)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!old.m_60713_(state.m_60734_())) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        }
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    // setBlockEntity
    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /**
     * Empty here; Minecraft notifies the adjacent blocks.
     */
    public void m_46672_(BlockPos pos, Block block) {
    }

    public void m_46463_() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
    }

    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = blockEntity.m_58900_();
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            @SuppressWarnings("unchecked")
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state,
                    (BlockEntityType<T>) blockEntity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }

    protected List<Entity> entities() {
        return entities;
    }

    /**
     * Duplicates are kept here; Minecraft's server level refuses an entity whose UUID is already
     * present.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> result = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.m_20191_().m_82381_(box) && predicate.test(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity entity : entities) {
            if (entity.m_19879_() == id) {
                return entity;
            }
        }
        return null;
    }

    @Nullable
    public Player m_46003_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && uuid.equals(player.m_20148_())) {
                return player;
            }
        }
        return null;
    }

    public Iterable<VoxelShape> m_186434_(@Nullable Entity entity, AABB box) {
        List<VoxelShape> shapes = new ArrayList<>();
        blocks.forEach((pos, state) -> {
            // Any solid state is a full cube here; Minecraft uses each block's own collision
            // shape.
            if (state.m_280296_()) {
                AABB blockBox = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
                if (blockBox.m_82381_(box)) {
                    shapes.add(new VoxelShape(blockBox));
                }
            }
        });
        return shapes;
    }

    public boolean m_45756_(@Nullable Entity entity, AABB box) {
        // Blocks only; Minecraft also counts colliding entities and the world border.
        return !m_186434_(entity, box).iterator().hasNext();
    }

    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos) {
        m_214171_(event, pos, GameEvent.Context.m_223717_(entity));
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        m_214171_(event, Vec3.m_82512_(pos), context);
    }

    /**
     * Empty here; Minecraft passes the event on to listeners such as sculk sensors.
     */
    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
    }
}
