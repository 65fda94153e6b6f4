// Stand-in for Minecraft's ItemCooldowns: only what this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps one countdown per item, without the game's cooldown start and end notifications.
 */
public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean m_41519_(Item item) {
        return this.cooldowns.getOrDefault(item, 0) > 0;
    }

    public void m_41524_(Item item, int ticks) {
        this.cooldowns.put(item, ticks);
    }

    public void m_41518_() {
        Iterator<Map.Entry<Item, Integer>> it = this.cooldowns.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Item, Integer> entry = it.next();
            if (entry.getValue() <= 1) it.remove();
            else entry.setValue(entry.getValue() - 1);
        }
    }
}
