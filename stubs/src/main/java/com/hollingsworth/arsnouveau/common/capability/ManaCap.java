// Stand-in for Ars Nouveau's ManaCap: a player's mana pool (the capability Ars Nouveau attaches to every player).
package com.hollingsworth.arsnouveau.common.capability;

import javax.annotation.Nullable;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class ManaCap implements IManaCap, ICapabilityProvider {
    public static final int DEFAULT_MAX_MANA = 100;

    private double mana;

    @Override
    public double getCurrentMana() {
        return mana;
    }

    /**
     * Always 100 in this stub; Ars Nouveau's pool keeps a maximum that can change.
     */
    @Override
    public int getMaxMana() {
        return DEFAULT_MAX_MANA;
    }

    /** Adds (or with a negative amount takes) mana, kept between 0 and the maximum; gives the new amount. */
    @Override
    public double addMana(double manaToAdd) {
        mana = Math.max(0, Math.min(getMaxMana(), mana + manaToAdd));
        return mana;
    }

    @Override
    public int getGlyphBonus() {
        return 0;
    }

    @Override
    public int getBookTier() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        return cap == CapabilityRegistry.MANA_CAPABILITY ? LazyOptional.of(() -> (T) this) : LazyOptional.empty();
    }
}
