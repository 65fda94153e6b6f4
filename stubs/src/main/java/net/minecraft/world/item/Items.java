// Stand-in for Minecraft's Items: only what this mod calls.
package net.minecraft.world.item;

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
}
