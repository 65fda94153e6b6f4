/*
 * Adds a no-argument align command that places the calling player at Mth.m_14107_ of its X and Z
 * plus 0.5, rounds its rotation to the nearest multiple of ANGLE_STEP, and sends a success
 * message.
 */
package dalmenex.gooptech.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dalmenex.gooptech.util.GTUtil;

import java.util.Set;

import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;

public class AlignCommand {
    public static final String ROOT_COMMAND = "align";
    public static final float ANGLE_STEP = 45;
    
    public static final ResourceLocation COMMAND = GTUtil.location(ROOT_COMMAND);
    public static final String ROOT_TRANSLATION_KEY = Util.m_137492_("commands", AlignCommand.COMMAND);

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_(ROOT_COMMAND)
            .executes(context -> align(context.getSource()))
        );
    }

    public static int align(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();

        // Calculate centered position
        double x = Mth.m_14107_(player.m_20185_()) + 0.5;
        double z = Mth.m_14107_(player.m_20189_()) + 0.5;

        // Calculate nearest angle
        float yRot = Mth.m_14177_(Math.round(player.m_146908_() / ANGLE_STEP) * ANGLE_STEP);

        // Update player
        player.m_264318_(player.m_284548_(), x, player.m_20186_(), z, Set.of(), yRot, 0);

        // Report success
        source.m_288197_(() -> Component.m_237110_(ROOT_TRANSLATION_KEY, player.m_5446_()), false);
        // Returns 1 as the Brigadier result count.
        return 1;
    }
}
