// Stand-in for Scorched Guns' GuanoItemEventHandler: only what this mod calls.
package top.ribs.scguns.event;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.item.ItemEntity;

public class GuanoItemEventHandler {
    private static final Set<ItemEntity> guanoItems = new HashSet<>();
}
