/*
 * Adds a "tourney" option to entity selectors that keeps only entities whose joined tourney id
 * equals the given word, or, when the option's value is inverted, only those whose id differs. The
 * option is registered through the setup event's work queue, and its availability check always
 * returns true.
 */
package dalmenex.gooptech.command;

import dalmenex.gooptech.tourney.TourneyData;

import net.minecraft.commands.arguments.selector.options.EntitySelectorOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class TourneySelectorOption {
    public static final String OPTION = "tourney";
    public static final String DESCRIPTION_TRANSLATION_KEY = "argument.gooptech.options.tourney.description";

    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> EntitySelectorOptions.m_121453_(OPTION,
            parser -> {
                // The inversion flag is read before the value, and the predicate compares equality
                // against it, so a match is kept when not inverted and dropped when inverted.
                boolean invert = parser.m_121330_();
                String id = parser.m_121346_().readUnquotedString();
                parser.m_121272_(entity -> getTourneyId(entity).equals(id) != invert);
            },
            parser -> true,
            Component.m_237115_(DESCRIPTION_TRANSLATION_KEY)
        ));
    }

    /**
     * Non-player entities and players with no joined tourney yield the same value, so a selector
     * treats them alike for both matching and inversion.
     */
    private static String getTourneyId(Entity entity) {
        if (entity instanceof ServerPlayer player) {
            return TourneyData.get(player.f_8924_)
                    .getJoined(player.m_20148_())
                    .map(t -> t.id)
                    .orElse("");
        } else {
            return "";
        }
    }
}
