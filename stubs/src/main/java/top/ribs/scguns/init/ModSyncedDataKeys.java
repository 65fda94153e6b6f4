// Stand-in for Scorched Guns' ModSyncedDataKeys: only what this mod calls.
package top.ribs.scguns.init;

import com.mrcrayfish.framework.api.sync.SyncedDataKey;

import net.minecraft.world.entity.player.Player;

public class ModSyncedDataKeys {
    public static final SyncedDataKey<Player, Boolean> RELOADING = new SyncedDataKey<>(false);
}
