// Stand-in for Iron's Spellbooks' MagicData: only what this mod calls.
package io.redspace.ironsspellbooks.api.magic;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class MagicData {
    private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();

    private float mana;

    /** The entity's magic data, created empty on first use. */
    public static MagicData getPlayerMagicData(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new MagicData());
    }

    public float getMana() {
        return mana;
    }

    public void addMana(float amount) {
        this.mana += amount;
    }
}
