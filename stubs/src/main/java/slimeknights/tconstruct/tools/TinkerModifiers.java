// Stand-in for Tinkers' Construct's TinkerModifiers: only what this mod calls. Plain items, registered under their ids when this class loads.
package slimeknights.tconstruct.tools;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class TinkerModifiers {
    public static final Item goldReinforcement = item("gold_reinforcement");
    public static final Item searedReinforcement = item("seared_reinforcement");
    public static final Item obsidianReinforcement = item("obsidian_reinforcement");
    public static final Item ironReinforcement = item("iron_reinforcement");
    public static final Item cobaltReinforcement = item("cobalt_reinforcement");

    private static Item item(String path) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("tconstruct", path), item);
        return item;
    }
}
