// Stand-in for Minecraft's Items: only what this mod calls.
package net.minecraft.world.item;

/**
 * Most entries are plain items with default properties, where the game gives many of them their
 * own classes or settings.
 */
public class Items {
    public static final Item f_42412_ = new ArrowItem(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties().m_41487_(16));
    public static final Item f_42455_ = new Item(new Item.Properties().m_41487_(1));
    public static final Item f_151058_ = new Item(new Item.Properties());
    public static final Item f_41830_ = new Item(new Item.Properties());
    public static final Item f_41864_ = new Item(new Item.Properties());
    public static final Item f_41867_ = new Item(new Item.Properties());
    public static final Item f_41868_ = new Item(new Item.Properties());
    public static final Item f_41902_ = new Item(new Item.Properties());
    public static final Item f_41910_ = new Item(new Item.Properties());
    public static final Item f_42009_ = new Item(new Item.Properties());
    public static final Item f_42285_ = new Item(new Item.Properties());
    public static final Item f_42286_ = new Item(new Item.Properties());
    public static final Item f_42287_ = new Item(new Item.Properties());
    public static final Item f_42288_ = new Item(new Item.Properties());
    public static final Item f_42289_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42454_ = new Item(new Item.Properties());
    public static final Item f_42526_ = new Item(new Item.Properties());
    public static final Item f_42527_ = new Item(new Item.Properties());
    public static final Item f_42528_ = new Item(new Item.Properties());
    public static final Item f_42529_ = new Item(new Item.Properties());
    public static final Item f_42676_ = new Item(new Item.Properties());
    public static final Item f_42687_ = new Item(new Item.Properties());
    public static final Item f_42732_ = new Item(new Item.Properties());
    public static final Item f_42487_ = new Item(new Item.Properties());
    public static final Item f_42585_ = new Item(new Item.Properties());
    public static final Item f_42593_ = new Item(new Item.Properties());
    // NETHERITE_INGOT, NETHERITE_UPGRADE_SMITHING_TEMPLATE (used by the recipe provider's smithing helper)
    public static final Item f_42418_ = new Item(new Item.Properties());
    public static final Item f_265918_ = new Item(new Item.Properties());

    // As the game does when it creates them: the vanilla items whose ids the mod's data names are registered.
    static {
        Object[][] names = {
            {f_42412_, "arrow"}, {f_151058_, "bundle"}, {f_41830_, "sand"}, {f_41864_, "grass"}, {f_41867_, "seagrass"},
            {f_41868_, "sea_pickle"}, {f_41902_, "sponge"}, {f_41910_, "kelp"}, {f_42009_, "chest"}, {f_42285_, "tube_coral"},
            {f_42286_, "brain_coral"}, {f_42287_, "bubble_coral"}, {f_42288_, "fire_coral"}, {f_42289_, "horn_coral"},
            {f_42415_, "diamond"}, {f_42526_, "cod"}, {f_42527_, "salmon"}, {f_42528_, "tropical_fish"}, {f_42529_, "pufferfish"},
            {f_42676_, "map"}, {f_42687_, "pumpkin_pie"}, {f_42732_, "beetroot"}, {f_42418_, "netherite_ingot"},
            {f_265918_, "netherite_upgrade_smithing_template"}};
        // Entries missing from this list, including the two given stack sizes, are not registered
        // here, unlike in the game.
        for (Object[] entry : names) {
            net.minecraft.resources.ResourceLocation id = new net.minecraft.resources.ResourceLocation("minecraft", (String) entry[1]);
            if (net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(id) == null) {
                net.minecraftforge.registries.ForgeRegistries.ITEMS.register(id, (Item) entry[0]);
            }
        }
    }
}
