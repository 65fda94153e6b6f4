// Stand-in for Ars Nouveau's IManaCap: only what this mod calls.
package com.hollingsworth.arsnouveau.api.mana;

public interface IManaCap {
    double getCurrentMana();

    int getMaxMana();

    double addMana(double manaToAdd);

    int getGlyphBonus();

    int getBookTier();
}
