// Stand-in for the part of Forge's loader that applies mixins: a Java agent passing each class through the Mixin transformer.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent implements ClassFileTransformer {
    static String side = "SERVER";
    static IMixinTransformer transformer;
    private static boolean installed;

    /** From -javaagent: the argument, if any, starts Mixin at once for that side (CLIENT or SERVER). */
    public static void premain(String args, Instrumentation instrumentation) {
        agentmain(args, instrumentation);
    }

    /** From Launcher-Agent-Class: Mixin starts when the launcher knows its side. */
    public static void agentmain(String args, Instrumentation instrumentation) {
        instrumentation.addTransformer(new MixinAgent());
        installed = true;
        if (args != null && !args.isEmpty()) {
            start(args);
        }
    }

    /** Starts Mixin with the mod's config and applies every mixin now, so a broken one fails the start. */
    public static synchronized void start(String sideName) {
        if (transformer != null) {
            return;
        }
        if (!installed) {
            throw new IllegalStateException("The mixin agent is not installed: start with -javaagent or the jar's Launcher-Agent-Class");
        }
        side = sideName.toUpperCase();
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration("gooptech.mixins.json");
        try {
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MixinEnvironment.getCurrentEnvironment().audit();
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
