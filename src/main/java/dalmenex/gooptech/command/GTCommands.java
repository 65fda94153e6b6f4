/*
 * Hooks ten command classes into one dispatcher when Forge raises the command registration event.
 */
package dalmenex.gooptech.command;

import net.minecraftforge.event.RegisterCommandsEvent;

public class GTCommands {
    public static void register(RegisterCommandsEvent event) {
        // Each register call gets the same dispatcher from the event, so all the commands end up
        // in one tree.
        AlignCommand.register(event.getDispatcher());
        UniqueLootCooldownCommand.register(event.getDispatcher());
        ItemAttributeCommand.register(event.getDispatcher());
        GunGameCommand.register(event.getDispatcher());
        TourneyCommand.register(event.getDispatcher());
        SpawnpointsCommand.register(event.getDispatcher());
        TourneyZoneCommand.register(event.getDispatcher());
        RespawnCommand.register(event.getDispatcher());
        RemoveTourneyItemsCommand.register(event.getDispatcher());
        MagicWandCommand.register(event.getDispatcher());
    }
}
