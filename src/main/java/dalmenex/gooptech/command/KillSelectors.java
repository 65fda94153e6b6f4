package dalmenex.gooptech.command;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.commands.arguments.selector.EntitySelectorParser;
import net.minecraft.commands.arguments.selector.options.EntitySelectorOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.command.EntitySelectorManager;
import net.minecraftforge.common.command.IEntitySelectorType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Adds scoped target selectors that resolve against the entities involved in the current kill.
 */
public class KillSelectors {
    public static final String ATTACKER_TOKEN = "attacker";
    public static final String TARGET_TOKEN = "target";
    public static final DynamicCommandExceptionType ERROR_KILL_ONLY = new DynamicCommandExceptionType(selector -> {
        return Component.m_237110_("argument.gooptech.selector.kill_only", selector);
    });

    /**
     * @param killer The entity credited with the kill, if known.
     * @param victim The killed entity.
     */
    private record Kill(@Nullable Entity killer, @Nullable Entity victim) {}

    /**
     * One slot per thread, so selector parsing on one thread never sees a kill being resolved on
     * another.
     */
    private static final ThreadLocal<Kill> CURRENT_KILL = new ThreadLocal<>();

    /**
     * Registers custom entity selector keywords during common setup.
     *
     * @param event The common setup event.
     */
    public static void init(FMLCommonSetupEvent event) {
        // Registration is deferred to the setup work queue rather than run on the event thread.
        event.enqueueWork(() -> {
            EntitySelectorManager.register(ATTACKER_TOKEN, new KillSelectorType(ATTACKER_TOKEN, Kill::killer, "argument.gooptech.selector.attacker"));
            EntitySelectorManager.register(TARGET_TOKEN, new KillSelectorType(TARGET_TOKEN, Kill::victim, "argument.gooptech.selector.target"));
        });
    }

    /**
     * @return True if the current thread is resolving selectors for a kill.
     */
    public static boolean isInKill() {
        return CURRENT_KILL.get() != null;
    }

    /**
     * @param token The parsed selector keyword.
     * @return True if the token is one of the kill-specific selectors.
     */
    public static boolean isKillToken(String token) {
        // Comparison is exact and case-sensitive.
        return token.equals(ATTACKER_TOKEN) || token.equals(TARGET_TOKEN);
    }

    /**
     * Provides the attacker and target to selector parsing for the duration of the action.
     *
     * @param attacker The kill attacker.
     * @param target The kill target.
     * @param action The action to run.
     * @return The action result.
     * @param <T> The action result type.
     */
    public static <T> T withKill(@Nullable LivingEntity attacker, @Nullable LivingEntity target, Supplier<T> action) {
        // Saving the outer kill lets calls nest: an inner withKill restores the outer attacker and
        // target instead of clearing them.
        Kill previous = CURRENT_KILL.get();
        try {
            CURRENT_KILL.set(new Kill(attacker, target));
            return action.get();
        } finally {
            // Removing rather than setting null leaves no entry on the thread once the outermost
            // call ends, even if the action throws.
            if (previous == null) {
                CURRENT_KILL.remove();
            } else {
                CURRENT_KILL.set(previous);
            }
        }
    }

    /**
     * Selector type that resolves to either the attacker or target of the current kill.
     *
     * @param token The selector keyword.
     * @param target The kill entity this selector resolves to.
     * @param tooltipKey The suggestion tooltip translation key.
     */
    private record KillSelectorType(String token, Function<Kill, Entity> target, String tooltipKey) implements IEntitySelectorType {

        @Override
        public EntitySelector build(EntitySelectorParser parser) throws CommandSyntaxException {
            StringReader reader = parser.m_121346_();
            Kill kill = CURRENT_KILL.get();
            if (kill == null) {
                // Moves the cursor back over the keyword so the error context points at the
                // selector itself rather than past it.
                reader.setCursor(reader.getCursor() - token.length());
                throw ERROR_KILL_ONLY.createWithContext(reader, "@" + token);
            }
            // May be null when the kill has no killer or victim; the predicate below then matches
            // nothing.
            Entity entity = target.apply(kill);
            // Both kill selectors resolve to at most one entity.
            parser.m_121237_(1);
            // Only a non-player entity widens the search beyond players; a null or player result
            // keeps player-only lookup.
            parser.m_121279_(entity != null && !(entity instanceof Player));
            // Matches by identity, so only the exact entity from the current kill passes.
            parser.m_121272_(candidate -> candidate == entity);
            // Without a bracket, the only completion offered after the keyword is an opening
            // bracket.
            parser.m_121270_((builder, consumer) -> {
                builder.suggest("[");
                return builder.buildFuture();
            });
            // Options are optional; they are parsed only when a bracket follows directly after the
            // keyword.
            if (reader.canRead() && reader.peek() == '[') {
                reader.skip();
                parser.m_121270_((builder, consumer) -> {
                    builder.suggest("]");
                    EntitySelectorOptions.m_121440_(parser, builder);
                    return builder.buildFuture();
                });
                parser.m_121317_();
            }
            parser.m_121229_();
            return parser.m_121230_();
        }

        @Override
        public Component getSuggestionTooltip() {
            return Component.m_237115_(tooltipKey);
        }
    }
}
