// Stand-in for Minecraft's EntitySelector: a parsed target selector that finds matching entities.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
    private final int maxResults;
    private final boolean includesEntities;
    private final Predicate<Entity> predicate;
    @Nullable private final String playerName;
    private final boolean currentEntity;
    private final BiConsumer<Vec3, List<Entity>> order;

    public EntitySelector(int maxResults, boolean includesEntities, Predicate<Entity> predicate, @Nullable String playerName, boolean currentEntity, BiConsumer<Vec3, List<Entity>> order) {
        this.maxResults = maxResults;
        this.includesEntities = includesEntities;
        this.predicate = predicate;
        this.playerName = playerName;
        this.currentEntity = currentEntity;
        this.order = order;
    }

    public int getMaxResults() { return maxResults; }
    public boolean includesEntities() { return includesEntities; }
    public boolean isSelfSelector() { return currentEntity; }

    /**
     * No permission check is made before the search; Minecraft's selector first checks that the
     * source may use @-selectors when one was written.
     */
    public List<Entity> findEntities(CommandSourceStack source) {
        List<Entity> found = new ArrayList<>();
        if (currentEntity) {
            if (source.m_81373_() != null) found.add(source.m_81373_());
        } else if (playerName != null) {
            source.m_81377_().m_6846_().m_11314_().stream().filter(p -> p.m_6302_().equalsIgnoreCase(playerName)).forEach(found::add);
        } else if (includesEntities) {
            for (ServerLevel level : source.m_81377_().m_129785_()) level.m_8583_().forEach(found::add);
        } else {
            found.addAll(source.m_81377_().m_6846_().m_11314_());
        }
        found.removeIf(predicate.negate());
        order.accept(source.m_81371_(), found);
        return found.size() > maxResults ? new ArrayList<>(found.subList(0, maxResults)) : found;
    }

    public List<ServerPlayer> findPlayers(CommandSourceStack source) {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : findEntities(source)) if (entity instanceof ServerPlayer player) players.add(player);
        return players;
    }
}
