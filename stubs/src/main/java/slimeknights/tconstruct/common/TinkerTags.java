// Stand-in for Tinkers' Construct's TinkerTags: only what this mod calls.
package slimeknights.tconstruct.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierManager;

public class TinkerTags {
    public static class Fluids {
        public static final TagKey<Fluid> METAL_TOOLTIPS = FluidTags.create(new ResourceLocation("tconstruct", "tooltips/metal"));
    }

    public static class Items {
        public static final TagKey<Item> MELEE = create("modifiable/melee");
        public static final TagKey<Item> BOWS = create("modifiable/ranged/bows");
        public static final TagKey<Item> FISHING_RODS = create("modifiable/fishing_rods");
        public static final TagKey<Item> WORN_ARMOR = create("modifiable/armor/worn");
        public static final TagKey<Item> BONUS_SLOTS = create("modifiable/bonus_slots");
        public static final TagKey<Item> CHESTPLATES = create("modifiable/armor/chestplate");
        public static final TagKey<Item> ARMOR = create("modifiable/armor");

        private static TagKey<Item> create(String name) {
            return ItemTags.create(new ResourceLocation("tconstruct", name));
        }
    }

    public static class Modifiers {
        public static final TagKey<Modifier> MELEE_UPGRADES = create("upgrades/melee");
        public static final TagKey<Modifier> RANGED_UPGRADES = create("upgrades/ranged");
        public static final TagKey<Modifier> GENERAL_ARMOR_UPGRADES = create("upgrades/armor");
        public static final TagKey<Modifier> GENERAL_ABILITIES = create("abilities/general");
        public static final TagKey<Modifier> BONUS_SLOTLESS = create("slotless/bonus");
        public static final TagKey<Modifier> COSMETIC_SLOTLESS = create("slotless/cosmetic");

        private static TagKey<Modifier> create(String name) {
            return TagKey.m_203882_(ModifierManager.REGISTRY_KEY, new ResourceLocation("tconstruct", name));
        }
    }
}
