/*
 * Filters Scoreboard.forAllObjectives calls for the f_83590_ criterion, cancelling the score
 * update when deaths should not be counted for the given name.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.level.GTGameRules;
import dalmenex.gooptech.tourney.TourneyData;

import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Scoreboard.class)
public abstract class ScoreboardMixin {

    /**
     * Skips death count updates when the player's tourney data disables them,
     * or per the gamerule when no online player has that name.
     */
    @Inject(method = "forAllObjectives", at = @At(value = "HEAD"), cancellable = true)
    private void skipDeathScore(ObjectiveCriteria criteria, String name, Consumer<Score> action, CallbackInfo ci) {
        // Every other criterion passes through untouched.
        if (criteria != ObjectiveCriteria.f_83590_) {
            return;
        }

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no running server there is nothing to consult, so the update goes ahead.
        if (server == null) {
            return;
        }

        ServerPlayer player = server.m_6846_().m_11255_(name);
        // An online player found by name is judged by TourneyData, and any other name falls back
        // to RULE_UPDATE_DEATHS. An offline name with that rule off therefore gets no update.
        boolean updateDeaths = player != null
                ? TourneyData.get(server).updatesDeaths(player)
                : server.m_129900_().m_46207_(GTGameRules.RULE_UPDATE_DEATHS);
        if (!updateDeaths) {
            ci.cancel();
        }
    }
}
