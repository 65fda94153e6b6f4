// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.Optional;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    public AbstractContainerMenu f_36096_;
    public int f_36079_;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = gameProfile;
        if (gameProfile.getId() != null) this.m_20084_(gameProfile.getId());
        this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
    }

    public GameProfile m_36316_() { return gameProfile; }
    public Inventory m_150109_() { return inventory; }
    // giveExperiencePoints: counted in totalExperience
    public void m_6756_(int amount) { f_36079_ += amount; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    @Override
    public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }

    @Override
    public String m_6302_() { return gameProfile.getName(); }

    public boolean m_7500_() { return abilities.f_35937_; }

    public Scoreboard m_36329_() { return m_9236_().m_6188_(); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    @Override
    public SlotAccess m_141942_(int slot) {
        if (slot >= 0 && slot < inventory.f_35974_.size()) {
            return SlotAccess.of(() -> inventory.f_35974_.get(slot), stack -> inventory.f_35974_.set(slot, stack));
        }
        return super.m_141942_(slot);
    }

    /**
     * Spawns the stack 1.3 above the feet with no motion or pickup delay, where Minecraft throws
     * it with a 40-tick delay.
     */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    /**
     * Only the build ability decides; Minecraft also honours adventure-mode place tags on the
     * stack.
     */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.f_35938_; }

    public void m_36220_(ResourceLocation stat) { }

    public void m_5661_(Component message, boolean actionBar) { }

    /**
     * Always empty, so no bed or respawn anchor is ever found.
     */
    public static Optional<Vec3> m_36130_(ServerLevel level, BlockPos pos, float angle, boolean forced, boolean keepSpawnBlock) {
        return Optional.empty();
    }
}
