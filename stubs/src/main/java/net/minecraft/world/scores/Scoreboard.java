// Stand-in for Minecraft's Scoreboard: only what this mod calls.
package net.minecraft.world.scores;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
    private final Map<String, Objective> objectivesByName = new LinkedHashMap<>();
    private final Map<String, Map<Objective, Score>> playerScores = new HashMap<>();

    @Nullable
    public Objective m_83477_(@Nullable String name) {
        return name == null ? null : objectivesByName.get(name);
    }

    public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
        if (objectivesByName.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        Objective objective = new Objective(this, name, criteria, displayName, renderType);
        objectivesByName.put(name, objective);
        return objective;
    }

    public Collection<Objective> m_83466_() { return objectivesByName.values(); }

    public Score m_83471_(String owner, Objective objective) {
        return playerScores.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(objective, o -> new Score(this, o, owner));
    }

    public void m_83427_(ObjectiveCriteria criteria, String owner, Consumer<Score> action) {
        for (Objective objective : objectivesByName.values()) {
            if (objective.m_83321_() == criteria) action.accept(m_83471_(owner, objective));
        }
    }

    public Collection<Score> m_83498_(Objective objective) {
        List<Score> scores = new ArrayList<>();
        for (Map<Objective, Score> map : playerScores.values()) {
            Score score = map.get(objective);
            if (score != null) scores.add(score);
        }
        // This stub returns the scores in the owners' hash-map order, unsorted. Minecraft sorts
        // the list by score first.
        return scores;
    }

    public void m_83479_(String owner, @Nullable Objective objective) {
        if (objective == null) {
            playerScores.remove(owner);
            return;
        }
        Map<Objective, Score> map = playerScores.get(owner);
        if (map != null) {
            map.remove(objective);
            if (map.isEmpty()) playerScores.remove(owner);
        }
    }
}
