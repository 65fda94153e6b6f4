// Stand-in for the part of Forge's loader that applies mixins: a Java agent passing each class through the Mixin transformer.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent implements ClassFileTransformer {
    static String side = "SERVER";
    static IMixinTransformer transformer;
    private static Instrumentation instrumentation;

    /** From -javaagent: the argument, if any, starts Mixin at once for that side (CLIENT or SERVER). */
    public static void premain(String args, Instrumentation instrumentation) {
        agentmain(args, instrumentation);
    }

    /** From Launcher-Agent-Class: Mixin starts when the launcher knows its side. */
    public static void agentmain(String args, Instrumentation instrumentation) {
        instrumentation.addTransformer(new MixinAgent());
        MixinAgent.instrumentation = instrumentation;
        if (args != null && !args.isEmpty()) {
            start(args);
        }
    }

    /** Starts Mixin with the mod's config and applies every mixin now, so a broken one fails the start. */
    public static synchronized void start(String sideName) {
        if (transformer != null) {
            return;
        }
        if (instrumentation == null) {
            throw new IllegalStateException("The mixin agent is not installed: start with -javaagent or the jar's Launcher-Agent-Class");
        }
        side = sideName.toUpperCase();
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration("gooptech.mixins.json");
        // The stand-in of the author's Inventory Expansion mod brings its own (accessor) mixin, as that mod does.
        Mixins.addConfiguration("invexp.mixins.json");
        try {
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Transforming any class makes Mixin select its configs for this side; then every target is
        // loaded (not initialised) so each mixin is applied now and a broken one halts here.
        // (Mixin drops a config from Mixins.getConfigs() once it selects it, so the list is kept first.)
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        try (var in = MixinAgent.class.getResourceAsStream("MixinAgent.class")) {
            transformer.transformClassBytes(MixinAgent.class.getName(), MixinAgent.class.getName(), in.readAllBytes());
            Set<String> loaded = new HashSet<>();
            for (Class<?> type : instrumentation.getAllLoadedClasses()) {
                loaded.add(type.getName());
            }
            for (Config config : configs) {
                for (String target : config.getConfig().getTargets()) {
                    if (loaded.contains(target)) {
                        throw new IllegalStateException(target + " was loaded before Mixin started, so its mixins cannot be applied");
                    }
                    Class.forName(target, false, MixinAgent.class.getClassLoader());
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (transformer == null || className == null || redefined != null || className.startsWith("org/spongepowered/") || className.startsWith("java/") || className.startsWith("jdk/") || className.startsWith("sun/")) {
            return null;
        }
        try {
            byte[] out = transformer.transformClassBytes(className.replace('/', '.'), className.replace('/', '.'), bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // As in the game, a mixin that cannot be applied stops everything.
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }
}
