// Stand-in for Iron's Spellbooks' SyncManaPacket: only what this mod calls.
package io.redspace.ironsspellbooks.network;

import io.redspace.ironsspellbooks.api.magic.MagicData;

public class SyncManaPacket {
    public final float mana;

    public SyncManaPacket(MagicData magicData) {
        this.mana = magicData.getMana();
    }
}
