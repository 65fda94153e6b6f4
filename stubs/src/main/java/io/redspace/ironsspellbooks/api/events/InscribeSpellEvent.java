// Stand-in for Iron's Spellbooks' InscribeSpellEvent: only what this mod calls.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class InscribeSpellEvent extends PlayerEvent {
    public InscribeSpellEvent(Player player) {
        super(player);
    }
}
