// Stand-in for Minecraft's ItemStack (with Forge's IForgeItemStack hooks): only what this mod calls.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.Optional;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Damage and custom name are fields outside the tag here, while the game stores both inside it, so
 * saving, loading and comparison treat them apart.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;
    @Nullable
    private Component hoverName;

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag compound) {
        ResourceLocation id = ResourceLocation.m_135820_(compound.m_128461_("id"));
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        if (item == null || compound.m_128451_("Count") <= 0) return f_41583_;
        ItemStack stack = new ItemStack(item, compound.m_128451_("Count"));
        stack.damage = compound.m_128451_("Damage");
        if (compound.m_128425_("tag", 10)) stack.tag = compound.m_128469_("tag").m_6426_();
        return stack;
    }

    /**
     * Count is written as an int, where the game writes a byte; damage sits beside the tag, and
     * the custom name is not saved.
     */
    public CompoundTag m_41739_(CompoundTag compound) {
        ResourceLocation id = this.item == null ? null : ForgeRegistries.ITEMS.getKey(this.item);
        compound.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        compound.m_128405_("Count", this.count);
        if (this.damage != 0) compound.m_128405_("Damage", this.damage);
        if (this.tag != null) compound.m_128365_("tag", this.tag.m_6426_());
        return compound;
    }

    public boolean m_41619_() {
        return this.item == null || this.count <= 0;
    }

    /**
     * Gives the held item even when the count is zero, and null for the empty stack, where the
     * game gives air in both cases.
     */
    public Item m_41720_() {
        return this.item;
    }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return !this.m_41619_() && ForgeRegistries.ITEMS.tags() != null && ForgeRegistries.ITEMS.tags().getTag(tagKey).contains(this.item);
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.count += amount;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public int m_41741_() {
        return this.item == null ? 64 : this.item.m_41459_();
    }

    public ItemStack m_41777_() {
        return this.m_255036_(this.count);
    }

    public ItemStack m_255036_(int count) {
        if (this.m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(this.item, count);
        copy.damage = this.damage;
        copy.tag = this.tag == null ? null : this.tag.m_6426_();
        copy.hoverName = this.hoverName;
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, this.count);
        ItemStack split = this.m_255036_(taken);
        this.m_41774_(taken);
        return split;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item == b.item && Objects.equals(a.tag, b.tag) && a.damage == b.damage && Objects.equals(a.hoverName, b.hoverName);
    }

    public int m_41776_() {
        return this.item == null ? 0 : this.item.m_41462_();
    }

    public int m_41773_() {
        return this.damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    // hurt: damages a damageable stack; true when it breaks
    public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
        // Skips the game's unbreaking roll and its damage trigger for the player.
        if (this.m_41776_() <= 0 || this.tag != null && this.tag.m_128471_("Unbreakable")) return false;
        this.m_41721_(this.damage + amount);
        return this.damage >= this.m_41776_();
    }

    // use, releaseUsing, finishUsingItem: the item's own behaviour
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return this.item.m_7203_(level, player, hand);
    }

    public void m_41674_(Level level, LivingEntity user, int timeLeft) {
        this.item.m_5551_(this, level, user, timeLeft);
    }

    public ItemStack m_41671_(Level level, LivingEntity user) {
        return this.item.m_5922_(this, level, user);
    }

    public boolean m_41768_() {
        return this.m_41776_() > 0 && this.damage > 0;
    }

    @Nullable
    public CompoundTag m_41783_() {
        return this.tag;
    }

    public CompoundTag m_41784_() {
        if (this.tag == null) this.tag = new CompoundTag();
        return this.tag;
    }

    @Nullable
    public CompoundTag m_41737_(String key) {
        return this.tag != null && this.tag.m_128425_(key, 10) ? this.tag.m_128469_(key) : null;
    }

    public CompoundTag m_41698_(String key) {
        CompoundTag element = this.m_41737_(key);
        if (element == null) {
            element = new CompoundTag();
            this.m_41784_().m_128365_(key, element);
        }
        return element;
    }

    public void m_41749_(String key) {
        if (this.tag != null) {
            this.tag.m_128473_(key);
            if (this.tag.m_128456_()) this.tag = null;
        }
    }

    public boolean m_41788_() {
        return this.hoverName != null;
    }

    public Component m_41786_() {
        if (this.hoverName != null) return this.hoverName;
        return Component.m_237115_(this.item == null ? "item.minecraft.air" : this.item.m_5524_());
    }

    /**
     * No brackets, rarity colour or hover event, unlike the game.
     */
    public Component m_41611_() {
        return this.m_41786_();
    }

    public ItemStack m_41714_(@Nullable Component name) {
        this.hoverName = name;
        return this;
    }

    public void m_41787_() {
        this.hoverName = null;
    }

    public UseAnim m_41780_() {
        return this.item == null ? UseAnim.NONE : this.item.m_6164_(this);
    }

    public boolean m_41790_() {
        return this.item != null && this.item.m_5812_(this);
    }

    /**
     * Always empty; the game asks the item.
     */
    public Optional<TooltipComponent> m_150921_() {
        return Optional.empty();
    }

    // getAttributeModifiers: Forge lets listeners edit the item's modifiers for the slot
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        // Starts from no modifiers, so listeners never see the item's defaults or those in the
        // tag, as they do in the game.
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, HashMultimap.create());
        MinecraftForge.EVENT_BUS.post(event);
        return event.getModifiers();
    }

    // enchant: stored in the tag as vanilla does, so it survives a save
    public void m_41663_(Enchantment enchantment, int level) {
        // The level is stored as an int; the game stores a short.
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", enchantment.id());
        entry.m_128405_("lvl", level);
        ListTag enchantments = this.m_41784_().m_128437_("Enchantments", 10);
        enchantments.add(entry);
        this.tag.m_128365_("Enchantments", enchantments);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        if (this.tag == null) return 0;
        ListTag enchantments = this.tag.m_128437_("Enchantments", 10);
        for (int i = 0; i < enchantments.size(); i++) {
            if (enchantments.m_128728_(i).m_128461_("id").equals(enchantment.id())) return enchantments.m_128728_(i).m_128451_("lvl");
        }
        return 0;
    }

    public float getXpRepairRatio() {
        return 2.0F;
    }
}
