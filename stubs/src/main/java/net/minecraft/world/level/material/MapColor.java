// Stand-in for Minecraft's MapColor: only what this mod calls (the colours the mod names, by id).
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0);
    public static final MapColor f_283743_ = new MapColor(1);
    public static final MapColor f_283757_ = new MapColor(2);
    public static final MapColor f_283762_ = new MapColor(3);
    public static final MapColor f_283765_ = new MapColor(4);
    public static final MapColor f_283778_ = new MapColor(5);
    public static final MapColor f_283816_ = new MapColor(6);
    public static final MapColor f_283821_ = new MapColor(7);
    public static final MapColor f_283828_ = new MapColor(8);
    public static final MapColor f_283832_ = new MapColor(9);
    public static final MapColor f_283869_ = new MapColor(10);
    public static final MapColor f_283870_ = new MapColor(11);
    public static final MapColor f_283889_ = new MapColor(12);
    public static final MapColor f_283906_ = new MapColor(13);
    public static final MapColor f_283908_ = new MapColor(14);
    public static final MapColor f_283916_ = new MapColor(15);
    public static final MapColor f_283931_ = new MapColor(16);
    public static final MapColor f_283933_ = new MapColor(17);

    /**
     * Only an id is kept; Minecraft's MapColor also holds an RGB colour.
     */
    public final int f_283805_;

    private MapColor(int id) {
        this.f_283805_ = id;
    }
}
