// Stand-in for Ars Nouveau's PacketUpdateMana: only what this mod calls.
package com.hollingsworth.arsnouveau.common.network;

public class PacketUpdateMana {
    public final double mana;
    public final int maxMana;
    public final int glyphBonus;
    public final int tierBonus;

    public PacketUpdateMana(double mana, int maxMana, int glyphBonus, int tierBonus) {
        this.mana = mana;
        this.maxMana = maxMana;
        this.glyphBonus = glyphBonus;
        this.tierBonus = tierBonus;
    }
}
