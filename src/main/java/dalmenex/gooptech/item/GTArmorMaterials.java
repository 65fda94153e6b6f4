/*
 * Defines two armor materials as enum constants whose values come straight from the constructor
 * arguments, except durability, which is computed per armor type from a shared base table. Game
 * code reads a material only through the overridden ArmorMaterial methods. The equip sound and
 * repair ingredient are kept as suppliers and are resolved only when those methods are called.
 */
package dalmenex.gooptech.item;

import dalmenex.gooptech.sound.GTSoundEvents;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum GTArmorMaterials implements ArmorMaterial {

    /**
     * THE_CLOTHES sets multiplier 4, protection 20 for every type, enchantment value 30, toughness
     * 2 and knockback resistance 0, with a repair ingredient built from a single item only when
     * first requested.
     */
    THE_CLOTHES("the_clothes", 4, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (builder) -> {
        builder.put(ArmorItem.Type.BOOTS, 20);
        builder.put(ArmorItem.Type.LEGGINGS, 20);
        builder.put(ArmorItem.Type.CHESTPLATE, 20);
        builder.put(ArmorItem.Type.HELMET, 20);
    }), 30, GTSoundEvents.ARMOR_EQUIP_THE_PANTS, 2f, 0, () -> {
        return Ingredient.m_43929_(new ItemLike[]{Items.f_42454_});
    }),

    /**
     * Uses the same layout as THE_CLOTHES with larger numbers: multiplier 5, enchantment value 35,
     * toughness 3 and knockback resistance 0.1.
     */
    THE_DRESS_CLOTHES("the_dress_clothes", 5, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (builder) -> {
        builder.put(ArmorItem.Type.BOOTS, 20);
        builder.put(ArmorItem.Type.LEGGINGS, 20);
        builder.put(ArmorItem.Type.CHESTPLATE, 20);
        builder.put(ArmorItem.Type.HELMET, 20);
    }), 35, GTSoundEvents.ARMOR_EQUIP_THE_DRESS_PANTS, 3f, 0.1f, () -> {
        return Ingredient.m_43929_(new ItemLike[]{Items.f_42454_});
    });

    /**
     * Holds the shared per-type base durability. It is initialised after the enum constants, so
     * the constructor must not read it; the durability method below reads it only at call time.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (builder) -> {
        builder.put(ArmorItem.Type.BOOTS, 13);
        builder.put(ArmorItem.Type.LEGGINGS, 15);
        builder.put(ArmorItem.Type.CHESTPLATE, 16);
        builder.put(ArmorItem.Type.HELMET, 11);
    });
    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final Supplier<SoundEvent> equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    GTArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunction, int enchantmentValue, Supplier<SoundEvent> equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunction;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // Wrapping the supplier puts off building the Ingredient until it is first requested,
        // instead of building it during enum initialisation.
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    /**
     * Multiplies the shared base by this material's multiplier: a helmet of THE_DRESS_CLOTHES
     * gives 11 × 5 = 55, and a chestplate of THE_CLOTHES gives 16 × 4 = 64.
     */
    @Override
    public int m_266425_(ArmorItem.Type type) {
        return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.protectionFunctionForType.get(type);
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound.get();
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

    /**
     * Yields gooptech:the_clothes or gooptech:the_dress_clothes. The annotation keeps this method
     * on the client distribution only.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_6082_() {
        return "gooptech:" + this.name;
    }
}
