// Stand-in for Minecraft's SimpleCriterionTrigger: only what this mod calls. Keeps listeners per player; a trigger
// awards every listening criterion whose instance passes the test (player predicates are always true here).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    private final Map<PlayerAdvancements, Set<Listener<T>>> players = new HashMap<>();

    @Override
    public final void m_6467_(PlayerAdvancements advancements, Listener<T> listener) {
        players.computeIfAbsent(advancements, a -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public final void m_6468_(PlayerAdvancements advancements, Listener<T> listener) {
        Set<Listener<T>> listeners = players.get(advancements);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public final void m_5656_(PlayerAdvancements advancements) {
        players.remove(advancements);
    }

    // createInstance(json, player predicate, context)
    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

    @Override
    public final T m_5868_(JsonObject json, DeserializationContext context) {
        // Passes the fixed predicate ContextAwarePredicate.f_285567_ whatever the json holds;
        // Minecraft reads the player predicate from the json's player field.
        return m_7214_(json, ContextAwarePredicate.f_285567_, context);
    }

    // trigger
    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        PlayerAdvancements advancements = player.m_8960_();
        Set<Listener<T>> listeners = players.get(advancements);
        if (listeners == null) {
            return;
        }
        List<Listener<T>> passed = new ArrayList<>();
        for (Listener<T> listener : listeners) {
            // Only the instance test decides; Minecraft also requires the listener's player
            // predicate to match this player.
            if (test.test(listener.trigger())) {
                passed.add(listener);
            }
        }
        passed.forEach(listener -> listener.run(advancements));
    }
}
