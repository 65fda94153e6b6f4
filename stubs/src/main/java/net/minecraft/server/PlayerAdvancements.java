// Stand-in for Minecraft's PlayerAdvancements: only what this mod needs. The criteria a player has been awarded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> awarded = new HashMap<>();

    // award: true when the criterion was not yet awarded
    public boolean m_135988_(Advancement advancement, String criterion) {
        return awarded.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public Set<String> getAwardedCriteria(Advancement advancement) {
        return awarded.getOrDefault(advancement, Set.of());
    }
}
