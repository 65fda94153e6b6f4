/*
 * Declares six boolean game rule keys as static fields, all built once when the class is
 * initialised, and exposes an empty init() that triggers that initialisation. Only the heart
 * container rule carries a change callback. It streams the server's players through Paraglider's
 * Movement.get and keeps only ServerPlayerMovement results, so any other movement type is skipped.
 */
package dalmenex.gooptech.level;

import net.minecraft.world.level.GameRules;

import tictim.paraglider.api.movement.Movement;
import tictim.paraglider.impl.movement.ServerPlayerMovement;

public class GTGameRules {
    /**
     * Each key combines a rule name, a GameRules category (UPDATES for the first two, PLAYER for
     * the rest) and a boolean value passed true.
     */
    public static final GameRules.Key<GameRules.BooleanValue> RULE_DO_FIRE_DAMAGE =
            GameRules.m_46189_("doFireDamage", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.BooleanValue> RULE_DO_GUN_DAMAGE =
            GameRules.m_46189_("doGunDamage", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.BooleanValue> RULE_DO_ITEM_DURABILITY =
            GameRules.m_46189_("doItemDurability", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    // Changing this rule marks every online player's heart containers as changed
    public static final GameRules.Key<GameRules.BooleanValue> RULE_HEART_CONTAINERS =
            GameRules.m_46189_("heartContainers", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46252_(true, (server, value) -> server.m_6846_()
                    .m_11314_()
                    .stream()
                    .map(Movement::get)
                    .filter(ServerPlayerMovement.class::isInstance)
                    .map(ServerPlayerMovement.class::cast)
                    .forEach(ServerPlayerMovement::markHeartContainerChanged)));

    /**
     * This is the only rule here whose value is passed false instead of true.
     */
    public static final GameRules.Key<GameRules.BooleanValue> RULE_REMOVE_TOURNEY_ITEMS =
            GameRules.m_46189_("removeTourneyItems", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    public static final GameRules.Key<GameRules.BooleanValue> RULE_UPDATE_DEATHS =
            GameRules.m_46189_("updateDeaths", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    /**
     * The body is empty, yet calling it makes the JVM initialise this class, which runs every
     * static field initialiser above.
     */
    public static void init() {}
}
