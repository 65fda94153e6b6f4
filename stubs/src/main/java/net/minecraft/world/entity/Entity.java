// Stand-in for Minecraft's Entity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements CommandSource, ICapabilityProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private final int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    public int f_19797_;
    public float f_19789_;
    private boolean removed;
    @Nullable private Component customName;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    private final List<ICapabilityProvider> capabilities;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        AttachCapabilitiesEvent<Entity> attach = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(attach);
        this.capabilities = List.copyOf(attach.getCapabilities().values());
    }

    protected abstract void m_8097_();

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public String m_20149_() { return uuid.toString(); }
    public String m_6302_() { return m_20149_(); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Moves this same object even into another level; the game's Entity clamps the pitch to
     * -90..90 and changes level by replacing itself with a copy.
     */
    public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        this.level = level;
        m_7678_(x, y, z, yRot, xRot);
        return true;
    }

    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    /**
     * Always uses the standing pose's size; the game keeps a box sized for the current pose.
     */
    public AABB m_20191_() { return m_6972_(Pose.STANDING).m_20393_(m_20182_()); }

    public Component m_7755_() {
        return customName != null ? customName : type.m_20676_();
    }
    public Component m_5446_() { return m_7755_(); }
    public boolean m_8077_() { return customName != null; }
    @Nullable public Component m_7770_() { return customName; }
    public void m_6593_(@Nullable Component name) { this.customName = name; }

    public Set<String> m_19880_() { return tags; }
    /**
     * No cap here; the game's addTag refuses new tags once an entity holds 1024.
     */
    public boolean m_20137_(String tag) { return tags.add(tag); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public SynchedEntityData m_20088_() { return f_19804_; }
    public RandomSource m_217043_() { return f_19796_; }

    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }
    public boolean m_5833_() { return false; }
    public void m_183634_() { this.f_19789_ = 0; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public SlotAccess m_141942_(int slot) { return SlotAccess.f_147290_; }

    @Nullable
    public MinecraftServer m_20194_() { return level == null ? null : level.m_7654_(); }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, m_20182_(), new Vec2(xRot, yRot), level instanceof ServerLevel serverLevel ? serverLevel : null,
                0, m_7755_().getString(), m_5446_(), m_20194_(), this);
    }

    @Override
    public void m_213846_(Component message) { }

    /**
     * Always true; the game's Entity answers from the sendCommandFeedback game rule.
     */
    @Override
    public boolean m_6999_() { return true; }

    @Override
    public boolean m_7028_() { return true; }

    @Override
    public boolean m_6102_() { return true; }

    public void m_146850_(GameEvent event) { level.m_220400_(this, event, m_20182_()); }
    /**
     * Silent here; the game's version plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }
    protected void m_7355_(BlockPos pos, BlockState state) { }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        // Unlike the game, which returns null on the client side, this spawns on either side.
        if (stack.m_41619_() || level == null) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        item.m_32060_();
        level.m_7967_(item);
        return item;
    }

    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
}
