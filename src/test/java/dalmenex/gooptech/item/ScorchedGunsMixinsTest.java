/*
 * Checks the changes to the Scorched Guns mod by driving that mod's own handlers on a live server.
 * It drives shooting, unloading, reloading, ammo swapping, projectile hits and its exo-suit damage
 * listener. The guns are built in the test by `gun`: a six-round magazine-fed gun whose projectile
 * is the mod's cancer arrow, with a casing item and a reload byproduct. Each one is held by a new
 * player from `holding`, and the players are spread along x. Results are read back from three
 * places: the gun's "AmmoCount" tag, the inventory through `count`, which also checks tourney
 * flags, and dropped entities through `around` and `dropped`. Two tests flip server game rules and
 * restore them in finally blocks, because the server is shared by every test.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mrcrayfish.framework.api.network.MessageContext;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.level.GTGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.loading.Launcher;
import top.ribs.scguns.Config;
import top.ribs.scguns.common.AmmoContext;
import top.ribs.scguns.common.Gun;
import top.ribs.scguns.common.ReloadTracker;
import top.ribs.scguns.common.ReloadType;
import top.ribs.scguns.common.exosuit.ExoSuitDamageHandler;
import top.ribs.scguns.common.network.ServerPlayHandler;
import top.ribs.scguns.entity.projectile.BasicBulletProjectileEntity;
import top.ribs.scguns.entity.projectile.BlazeRodProjectileEntity;
import top.ribs.scguns.entity.projectile.FlechetteProjectileEntity;
import top.ribs.scguns.entity.projectile.HardenedBulletProjectileEntity;
import top.ribs.scguns.entity.projectile.NeedleProjectileEntity;
import top.ribs.scguns.entity.projectile.ProjectileEntity;
import top.ribs.scguns.event.GuanoItemEventHandler;
import top.ribs.scguns.event.GunEventBus;
import top.ribs.scguns.item.GunItem;
import top.ribs.scguns.network.message.C2SMessageSwapAmmo;

/**
 * The Scorched Guns rules: guns with infinite (IgnoreAmmo) or extra (ExtraAmmo) ammo neither take nor give
 * back ammo items, tourney guns keep to tourney ammo, and the gun damage and item durability rules.
 */
class ScorchedGunsMixinsTest {
    /**
     * The item the gun ejects as a spent casing, counted to tell whether a shot gave one back.
     */
    private static final Item CASING = Items.f_42418_;
    /**
     * The item the gun's reload gives as a byproduct, counted to show that a reload drew no
     * inventory ammo.
     */
    private static final Item BYPRODUCT = Items.f_42415_;
    private static int players;
    private static MinecraftServer server;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
    }

    private static Item arrow() {
        return GTItems.CANCER_ARROW.get();
    }

    /** A six-round gun firing the mod's cancer arrows, as Scorched Guns defines its guns. */
    private static ItemStack gun(int loaded) {
        // A capacity of 6 is what makes 8 loaded rounds two too many, and what lets reload tests
        // expect a full magazine of 6.
        Gun gun = new Gun(new Gun.Reloads(6, ReloadType.MAG_FED, BYPRODUCT), new Gun.Projectile(arrow(), CASING));
        ItemStack stack = new ItemStack(new GunItem(new Item.Properties(), gun));
        // The loaded round count is written straight into the "AmmoCount" tag, so a test can start
        // from any level, even one over capacity.
        stack.m_41784_().m_128405_("AmmoCount", loaded);
        return stack;
    }

    private static ServerPlayer holding(ItemStack stack) {
        // Players are placed at x = 100, 200, ..., so each player's 10-block search box holds only
        // that player's projectiles and drops.
        ServerPlayer player = Launcher.join("Gunner" + ++players, 100 * players, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    private static <T extends Entity> List<T> around(ServerPlayer player, Class<T> type) {
        AABB box = new AABB(player.m_20185_() - 5, player.m_20186_() - 5, player.m_20189_() - 5, player.m_20185_() + 5, player.m_20186_() + 5, player.m_20189_() + 5);
        // The player is left out of the search, and results are cast to the requested type.
        return player.m_9236_().m_6249_(player, box, type::isInstance).stream().map(type::cast).toList();
    }

    /** Three kinds of bullet, two blaze rods and some flechettes, fired from the weapon. */
    private static List<ProjectileEntity> projectiles(Level level, ItemStack weapon, int flechettes) {
        // Each call builds new entities, so the fixed five can be told apart from the flechettes
        // by index: 0 to 4 are the three bullets and the two blaze rods, and the flechettes start
        // at 5.
        List<ProjectileEntity> projectiles = new ArrayList<>(List.of(new BasicBulletProjectileEntity(null, level),
                new HardenedBulletProjectileEntity(null, level), new NeedleProjectileEntity(null, level),
                new BlazeRodProjectileEntity(null, level), new BlazeRodProjectileEntity(null, level)));
        for (int i = 0; i < flechettes; i++) projectiles.add(new FlechetteProjectileEntity(null, level));
        projectiles.forEach(projectile -> projectile.setWeapon(weapon));
        return projectiles;
    }

    private static long dropped(ServerPlayer player, Item item) {
        return around(player, ItemEntity.class).stream().filter(entity -> entity.m_32055_().m_41720_() == item).count();
    }

    /** Counts the items of a kind in the inventory, checking each stack's tourney flag. */
    private static int count(ServerPlayer player, Item item, boolean tourney) {
        Inventory inventory = player.m_150109_();
        int count = 0;
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (stack.m_41720_() == item) {
                // Every stack of the item must carry the expected tourney flag, so a count also
                // shows that no stack of the other kind came back.
                assertEquals(tourney, ItemAttributes.isTourneyItem(stack), "tourney flag of " + stack.m_41720_());
                count += stack.m_41613_();
            }
        }
        return count;
    }

    @Test
    void anInfiniteAmmoGunStaysFullAndLeavesNothingBehind() {
        ItemStack gun = gun(6);
        // The gun starts full at 6 rounds before the infinite-ammo flag is set.
        ItemAttributes.setInfiniteAmmo(gun, true);
        ServerPlayer player = holding(gun);

        assertTrue(new ReloadTracker(player).isWeaponFull(player));
        ServerPlayHandler.handleShoot(player);
        ServerPlayHandler.handleUnload(player);
        // Scorched Guns' own casing ejection on a shot
        assertTrue(GunEventBus.addCasingToPouch(player, new ItemStack(CASING)) && GunEventBus.addCasingDirectly(player, new ItemStack(CASING)));
        GunEventBus.spawnCasingInWorld(player.m_9236_(), player, new ItemStack(CASING));

        // After a shot and an unload, an infinite gun still reads 6.
        assertEquals(6, Gun.getAmmoCount(gun), "the magazine reads full after a shot and an unload");
        AbstractArrow shot = around(player, AbstractArrow.class).get(0);
        // The fired arrow gets creative-only pickup, so the shot cannot be turned back into an
        // item.
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, shot.f_36705_, "the arrow cannot be picked up");
        assertEquals(0, count(player, CASING, false) + count(player, arrow(), false), "no casing, no unloaded rounds");
        assertTrue(around(player, ItemEntity.class).isEmpty());
    }

    @Test
    void aTourneyGunOnVanillaAmmoGivesTourneyCasingsAndRounds() {
        // The gun is loaded with 8 rounds, 2 over its capacity of 6.
        ItemStack gun = gun(8);
        ItemAttributes.setTourneyItem(gun, true);
        ServerPlayer player = holding(gun);

        // The extra-ammo handler gives back the 2 rounds above capacity as tourney arrows.
        ServerPlayHandler.handleExtraAmmo(player);
        assertEquals(2, count(player, arrow(), true), "two rounds over the capacity of 6");
        ServerPlayHandler.handleShoot(player);
        ServerPlayHandler.handleUnload(player);

        assertEquals(0, Gun.getAmmoCount(gun));
        assertEquals(AbstractArrow.Pickup.ALLOWED, around(player, AbstractArrow.class).get(0).f_36705_);
        assertEquals(1, count(player, CASING, true));
        // Seven tourney arrows in total: the 2 overflow rounds, plus the 5 left after one shot
        // from the 6-round magazine, which the unload returns.
        assertEquals(7, count(player, arrow(), true));
    }

    @Test
    void extraAmmoIsTheAmmoPoolInsteadOfTheInventory() {
        ItemStack gun = gun(0);
        ItemAttributes.setExtraAmmo(gun, 10);
        ServerPlayer player = holding(gun);
        // The 32 plain arrows in slot 1 are there to prove the reload ignores them while an
        // extra-ammo pool is set.
        player.m_150109_().m_6836_(1, new ItemStack(arrow(), 32));

        // The reserve reads the pool of 10, not the 32 arrows in the inventory.
        assertEquals(10, Gun.getReserveAmmoCount(player, arrow()));
        new ReloadTracker(player).reload(player);
        assertEquals(6, Gun.getAmmoCount(gun));
        // Filling the 6-round magazine takes 6 from the pool: 10 - 6 = 4.
        assertEquals(4, ItemAttributes.getExtraAmmo(gun).getAsInt());

        gun.m_41784_().m_128405_("AmmoCount", 0);
        new ReloadTracker(player).reload(player);
        assertEquals(4, Gun.getAmmoCount(gun), "only 4 extra rounds were left");
        gun.m_41784_().m_128405_("AmmoCount", 0);
        new ReloadTracker(player).reload(player);
        // With the pool at 0, the reload loads nothing, although 32 arrows sit in the inventory.
        assertEquals(0, Gun.getAmmoCount(gun), "no extra ammo, no reload from the inventory");
        assertSame(AmmoContext.NONE, Gun.findAmmo(player, arrow()));

        assertEquals(32, count(player, arrow(), false), "the inventory's arrows were never used");
        assertEquals(0, count(player, BYPRODUCT, false), "no reload byproduct");

        // A pool of -1 reports Integer.MAX_VALUE as the reserve. It fills the magazine, and the
        // pool stays at -1 instead of being counted down.
        ItemAttributes.setExtraAmmo(gun, -1);
        assertEquals(Integer.MAX_VALUE, Gun.getReserveAmmoCount(player, arrow()));
        new ReloadTracker(player).reload(player);
        assertEquals(6, Gun.getAmmoCount(gun));
        assertEquals(-1, ItemAttributes.getExtraAmmo(gun).getAsInt());
    }

    @Test
    void gunsLoadOnlyAmmoOfTheirOwnTourneyKind() {
        ItemStack tourneyGun = gun(0);
        ItemAttributes.setTourneyItem(tourneyGun, true);
        ServerPlayer player = holding(tourneyGun);
        ItemStack plainArrows = new ItemStack(arrow(), 10);
        ItemStack tourneyArrows = new ItemStack(arrow(), 5);
        ItemAttributes.setTourneyItem(tourneyArrows, true);
        player.m_150109_().m_6836_(1, plainArrows);
        player.m_150109_().m_6836_(2, tourneyArrows);

        // The tourney gun finds only the 5 tourney arrows in slot 2 and skips the 10 plain ones in
        // slot 1.
        ItemStack[] found = Gun.findAmmoStack(player, arrow());
        assertEquals(1, found.length);
        assertSame(tourneyArrows, found[0]);
        AmmoContext context = Gun.findAmmo(player, arrow());
        assertSame(tourneyArrows, context.stack());
        assertSame(player.m_150109_(), context.container());

        // A plain gun in the same hand, with the same inventory, picks the plain arrows instead.
        player.m_21008_(InteractionHand.MAIN_HAND, gun(0));
        assertSame(plainArrows, Gun.findAmmo(player, arrow()).stack());
    }

    @Test
    void projectilesFromCustomAmmoGunsAreNeverRecovered() {
        // The player holds nothing, because every projectile here gets its weapon through
        // setWeapon instead.
        ServerPlayer player = holding(ItemStack.f_41583_);
        Level level = player.m_9236_();
        ItemStack custom = gun(6);
        // With extra ammo set, every projectile fired from this gun counts as fired from a
        // custom-ammo gun.
        ItemAttributes.setExtraAmmo(custom, 5);
        double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
        Vec3 at = new Vec3(x, y, z);
        BlockState cobblestone = Blocks.f_50652_.m_49966_();
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        // Scorched Guns' projectile tick reports each hit.
        for (ProjectileEntity projectile : projectiles(level, custom, 50)) {
            projectile.onHitBlock(cobblestone, pos, Direction.UP, x, y, z);
            projectile.onHitEntity(player, at, at, at, false);
        }
        assertTrue(around(player, ItemEntity.class).isEmpty());

        for (ProjectileEntity projectile : projectiles(level, gun(6), 0)) {
            projectile.onHitBlock(cobblestone, pos, Direction.UP, x, y, z);
        }
        // From a plain gun, each of the three bullets drops one cancer arrow, the gun's projectile
        // item.
        assertEquals(3, dropped(player, arrow()), "each bullet is recovered");
        assertEquals(2, dropped(player, Items.f_42585_), "each blaze rod is left");
        // subList(5, 55) keeps only the 50 flechettes. The 3 arrows from the bullets are still on
        // the ground, so a count above 3 means at least one flechette was recovered.
        for (ProjectileEntity projectile : projectiles(level, gun(6), 50).subList(5, 55)) {
            projectile.onHitBlock(cobblestone, pos, Direction.UP, x, y, z);
        }
        assertTrue(dropped(player, arrow()) > 3, "about a third of the flechettes are recovered");
    }

    @Test
    void swappingAmmoGivesTheLoadedRoundsBack() {
        ItemStack gun = gun(5);
        ItemAttributes.setTourneyItem(gun, true);
        ServerPlayer player = holding(gun);

        // The message from the client's swap-ammo key arrives.
        C2SMessageSwapAmmo.handle(new C2SMessageSwapAmmo(), new MessageContext(player));

        assertEquals(0, Gun.getAmmoCount(gun));
        // All 5 loaded rounds come back as tourney arrows, matching the tourney gun.
        assertEquals(5, count(player, arrow(), true));

        ItemStack creativeGun = gun(5);
        ServerPlayer creative = holding(creativeGun);
        // With this ability flag set on the player, the swap still empties the gun but gives no
        // rounds back.
        creative.m_150110_().f_35937_ = true;
        C2SMessageSwapAmmo.handle(new C2SMessageSwapAmmo(), new MessageContext(creative));
        assertEquals(0, Gun.getAmmoCount(creativeGun));
        assertEquals(0, count(creative, arrow(), false), "creative players get no refund");

        ItemStack extraAmmoGun = gun(5);
        // An extra-ammo pool means the loaded rounds came from the pool, so the swap empties the
        // gun and returns nothing.
        ItemAttributes.setExtraAmmo(extraAmmoGun, 20);
        ServerPlayer unpaid = holding(extraAmmoGun);
        C2SMessageSwapAmmo.handle(new C2SMessageSwapAmmo(), new MessageContext(unpaid));
        assertEquals(0, Gun.getAmmoCount(extraAmmoGun));
        assertEquals(0, count(unpaid, arrow(), false), "rounds never paid for are not refunded");
    }

    @Test
    void gunGriefingIsOffWhileDoGunDamageIsOff() {
        Config.Griefing griefing = Config.COMMON.gameplay.griefing;
        // A value built in the test and unconnected to the game rule, to show that only the
        // griefing values read the rule.
        ForgeConfigSpec.BooleanValue unrelated = new ForgeConfigSpec.BooleanValue(true);
        GameRules.BooleanValue rule = server.m_129900_().m_46170_(GTGameRules.RULE_DO_GUN_DAMAGE);

        try {
            // With the rule off, all three griefing settings read false, whatever the config says.
            rule.m_46246_(false, server);
            assertFalse(griefing.enableBlockBreaking.get());
            assertFalse(griefing.enableGlassBreaking.get());
            assertFalse(griefing.enableBeamMining.get());
            assertTrue(unrelated.get(), "other config values are read as set");
        } finally {
            // The rule is restored in finally so that later tests, which share the server, see it
            // on even if an assertion fails.
            rule.m_46246_(true, server);
        }
        // Once the rule is back on, the griefing settings read true again.
        assertTrue(griefing.enableBlockBreaking.get());
    }

    @Test
    void exoSuitArmorWearsOnlyWhileDoItemDurabilityIsOn() {
        ServerPlayer player = holding(ItemStack.f_41583_);
        ItemStack armor = new ItemStack(GTItems.THE_PANTS.get());
        // The armor is worn on the legs, where the exo-suit handler looks for it when the player
        // is attacked.
        player.m_8061_(EquipmentSlot.LEGS, armor);
        DamageSource source = new DamageSource(Holder.m_205709_(new DamageType("generic", 0.1F)));
        GameRules.BooleanValue rule = server.m_129900_().m_46170_(GTGameRules.RULE_DO_ITEM_DURABILITY);

        try {
            rule.m_46246_(false, server);
            // Scorched Guns' listener gets the attack the host posts.
            ExoSuitDamageHandler.onLivingAttack(new LivingAttackEvent(player, source, 4));
            // With durability off, the attack leaves the armor's damage at 0.
            assertEquals(0, armor.m_41773_());
        } finally {
            rule.m_46246_(true, server);
        }
        ExoSuitDamageHandler.onLivingAttack(new LivingAttackEvent(player, source, 4));
        // With the rule back on, the same attack adds 1 damage.
        assertEquals(1, armor.m_41773_());
    }

    @Test
    void guanoItemsAreKeptInAConcurrentSet() throws ReflectiveOperationException {
        // The mod's private static field is read by reflection to check its concrete type,
        // ConcurrentHashMap's key-set view.
        Field field = GuanoItemEventHandler.class.getDeclaredField("guanoItems");
        field.setAccessible(true);
        assertInstanceOf(ConcurrentHashMap.KeySetView.class, field.get(null));
    }
}
