// Stand-in for the author's Forbidden Tinkers mod's FTItems: only what this mod calls.
package dalmenex.forbiddentinkers.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FTItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "forbiddentinkers");

    public static final RegistryObject<Item> CHAMPIONS_MEDAL = ITEMS.register("champions_medal",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(FTRarity.CHAMPIUM)));
    public static final RegistryObject<Item> FORBIDDEN_TOME = ITEMS.register("forbidden_tome",
            () -> new ForbiddenTomeItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> CLOWN_NOSE = ITEMS.register("clown_nose",
            () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> CHAMPIUM_INGOT = ITEMS.register("champium_ingot",
            () -> new Item(new Item.Properties().m_41497_(FTRarity.CHAMPIUM)));
    public static final RegistryObject<Item> TINKERS_DIAMOND_BLOCK = ITEMS.register("tinkers_diamond_block",
            () -> new Item(new Item.Properties().m_41497_(FTRarity.TINKERS_DIAMOND)));
}
