package dalmenex.gooptech.command;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** Boots the mod once through the launcher (all tests share the JVM) and types commands as a user would. */
abstract class CommandTest {
    /**
     * Counts joins across every test in the JVM and is appended to names. If "Smith" is the third
     * join, the player is "Smith3".
     */
    private static int players;
    static MinecraftServer server;

    /** What a command returned and printed. */
    record Ran(int result, String output) {}

    @BeforeAll
    static void boot() {
        // @BeforeAll in this abstract class runs once for each test class that extends it.
        Launcher.load(Dist.DEDICATED_SERVER);
        server = Launcher.startServer();
    }

    /** A player with a name no other test uses, joined at x y z. */
    static ServerPlayer join(String name, double x, double y, double z) {
        return Launcher.join(name + ++players, x, y, z);
    }

    static Ran console(String command) {
        return capture(() -> Launcher.runAsConsole(command));
    }

    static Ran as(ServerPlayer player, String command) {
        // Runs under the profile name, which includes the counter suffix.
        return capture(() -> Launcher.runAs(player.m_36316_().getName(), command));
    }

    static Ran capture(IntSupplier command) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, with UTF-8 both when writing and when reading back.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            return new Ran(command.getAsInt(), printed.toString(StandardCharsets.UTF_8));
        } finally {
            // Restored in finally even if the command throws. The captured text is echoed
            // afterwards so it still shows in the test output.
            System.setOut(out);
            System.out.print(printed.toString(StandardCharsets.UTF_8));
        }
    }
}
