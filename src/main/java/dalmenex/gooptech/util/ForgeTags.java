/*
 * Declares tag keys under the forge namespace for the valor metal, grouped by registry: one block
 * tag, three item tags and one fluid tag. The block and item storage keys share the path
 * storage_blocks/valor but live in separate registries, so each needs its own tag file.
 */
package dalmenex.gooptech.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * Tags in the shared forge namespace, named the way Tinkers' metal helpers look them up.
 */
public class ForgeTags {

    public static class Blocks {
        public static final TagKey<Block> VALOR_BLOCKS = BlockTags.create(new ResourceLocation("forge", "storage_blocks/valor"));
    }

    public static class Items {
        public static final TagKey<Item> VALOR_BLOCKS = ItemTags.create(new ResourceLocation("forge", "storage_blocks/valor"));
        public static final TagKey<Item> VALOR_NUGGETS = ItemTags.create(new ResourceLocation("forge", "nuggets/valor"));
        public static final TagKey<Item> VALOR_INGOTS = ItemTags.create(new ResourceLocation("forge", "ingots/valor"));
    }

    public static class Fluids {
        /**
         * The fluid tag path has no folder, unlike the item tag paths.
         */
        public static final TagKey<Fluid> MOLTEN_VALOR = FluidTags.create(new ResourceLocation("forge", "molten_valor"));
    }
}
