// Stand-in for Minecraft's Item (with Forge's IForgeItem hooks): only what this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Several behaviours are simpler than the game's, as noted below.
 */
public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    @Nullable
    private final FoodProperties foodProperties;
    private final boolean fireResistant;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.foodProperties = properties.foodProperties;
        this.fireResistant = properties.fireResistant;
    }

    /**
     * A block with no item gives null here, where the game gives air.
     */
    @Nullable
    public static Item m_41439_(Block block) {
        return f_41373_.get(block);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + (id == null ? "minecraft.air" : id.toString().replace(':', '.'));
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public int m_41459_() {
        return this.maxStackSize;
    }

    public int m_41462_() {
        return this.maxDamage;
    }

    /**
     * Ignores the stack, where the game raises the rarity of enchanted stacks.
     */
    public Rarity m_41460_(ItemStack stack) {
        return this.rarity;
    }

    @Nullable
    public FoodProperties m_41473_() {
        return this.foodProperties;
    }

    /**
     * Passes even for food, which the game starts eating when the player can eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    // releaseUsing
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
    }

    // finishUsingItem: food is eaten
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) {
        return this.foodProperties != null ? user.m_5584_(level, stack) : stack;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        return InteractionResult.PASS;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return this.foodProperties != null ? UseAnim.EAT : UseAnim.NONE;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always false; the game gives enchanted stacks a glint.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) {
        return false;
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        @Nullable
        FoodProperties foodProperties;
        boolean fireResistant;

        public Item.Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        /**
         * The game throws here once durability is set.
         */
        public Item.Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /**
         * Acts only while no durability is set, like the game's default-durability setter; the
         * game's own durability setter always overwrites.
         */
        public Item.Properties m_41499_(int maxDamage) {
            if (this.maxDamage == 0) {
                this.maxDamage = maxDamage;
                this.maxStackSize = 1;
            }
            return this;
        }

        public Item.Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Item.Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
