/*
 * Checks item stack behaviour through plain ItemStack calls on a started server: durability loss
 * under the doItemDurability game rule, and the infinite-ammo and cooldown item attributes on a
 * thrown item. GRENADE shrinks its stack by one on both kinds of throw, so a count that stays at 8
 * can only come from the attributes. Each test joins a new, numbered player holding the stack.
 */
package dalmenex.gooptech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.item.ItemAttributes;
import dalmenex.gooptech.level.GTGameRules;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** ItemStackMixin: the doItemDurability rule, and thrown items kept and cooled down. */
class ItemStackMixinTest {
    private static int players;
    private static MinecraftServer server;

    /** A thrown item as other mods make them: one is used up by a throw or by a charged throw. */
    private static final Item GRENADE = new Item(new Item.Properties()) {
        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            stack.m_41774_(1);
            return new InteractionResultHolder<>(InteractionResult.CONSUME, stack);
        }

        @Override
        public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
            stack.m_41774_(1);
        }
    };

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
    }

    private static ServerPlayer holding(ItemStack stack) {
        ServerPlayer player = Launcher.join("Thrower" + ++players, 0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    @Test
    void itemsTakeNoDurabilityWhileTheRuleIsOff() {
        ItemStack pants = new ItemStack(GTItems.THE_PANTS.get());
        ServerPlayer player = holding(pants);
        GameRules.BooleanValue rule = server.m_129900_().m_46170_(GTGameRules.RULE_DO_ITEM_DURABILITY);

        try {
            rule.m_46246_(false, server);
            assertFalse(pants.m_220157_(5, player.m_217043_(), player));
            assertEquals(0, pants.m_41773_());
        } finally {
            rule.m_46246_(true, server);
        }

        assertFalse(pants.m_220157_(5, player.m_217043_(), player));
        assertEquals(5, pants.m_41773_(), "with the rule on the pants wear");
        pants.m_220157_(5, player.m_217043_(), null);
        assertEquals(10, pants.m_41773_(), "damage without a player is never stopped");
    }

    @Test
    void infiniteAmmoKeepsTheThrownStackAndACooldownIsSet() {
        ItemStack grenades = new ItemStack(GRENADE, 8);
        ItemAttributes.setInfiniteAmmo(grenades, true);
        ItemAttributes.setCooldown(grenades, 40);
        ServerPlayer player = holding(grenades);

        grenades.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);

        assertEquals(8, grenades.m_41613_());
        assertTrue(player.m_36335_().m_41519_(GRENADE));
    }

    @Test
    void plainThrowsUseUpTheItemAndEatingIsLeftAlone() {
        ItemStack grenades = new ItemStack(GRENADE, 8);
        ItemAttributes.setCooldown(grenades, 40);
        ServerPlayer player = holding(grenades);

        grenades.m_41674_(player.m_9236_(), player, 10);

        assertEquals(7, grenades.m_41613_(), "no infinite ammo, the throw uses one");
        assertTrue(player.m_36335_().m_41519_(GRENADE), "a charged throw also cools down");

        ItemStack food = new ItemStack(GTItems.FRIED_PIKACHU.get(), 4);
        ItemAttributes.setInfiniteAmmo(food, true);
        ItemAttributes.setCooldown(food, 40);
        food.m_41671_(player.m_9236_(), player);
        assertEquals(3, food.m_41613_(), "eaten food is never kept");
        assertFalse(player.m_36335_().m_41519_(GTItems.FRIED_PIKACHU.get()));
    }
}
