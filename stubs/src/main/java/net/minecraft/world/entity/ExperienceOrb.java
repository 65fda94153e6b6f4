// Stand-in for Minecraft's ExperienceOrb: only what this mod calls.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public int f_20770_;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.f_20570_, level);
        this.m_6034_(x, y, z);
        this.f_20770_ = value;
    }

    // playerTouch: the orb's experience mends items first, the rest goes to the player
    public void m_6123_(Player player) {
        // Unlike Minecraft, which absorbs an orb only on the server and only when the player's
        // pickup delay is zero, this stub takes the experience on every touch.
        int left = this.m_147092_(player, this.f_20770_);
        if (left > 0) player.m_6756_(left);
        this.m_146870_();
    }

    // repairPlayerItems: mends a random damaged Mending item and spends the rest on the next
    private int m_147092_(Player player, int amount) {
        List<ItemStack> damaged = Enchantments.f_44962_.m_44684_(player).values().stream()
                .filter(stack -> !stack.m_41619_() && stack.getEnchantmentLevel(Enchantments.f_44962_) > 0 && stack.m_41768_())
                .toList();
        if (damaged.isEmpty()) return amount;
        ItemStack stack = damaged.get(player.m_217043_().m_188503_(damaged.size()));
        int repaired = Math.min((int) (this.f_20770_ * stack.getXpRepairRatio()), stack.m_41773_());
        stack.m_41721_(stack.m_41773_() - repaired);
        int remaining = amount - this.m_20793_(repaired);
        return remaining > 0 ? this.m_147092_(player, remaining) : 0;
    }

    private int m_20793_(int durability) { return durability / 2; }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
