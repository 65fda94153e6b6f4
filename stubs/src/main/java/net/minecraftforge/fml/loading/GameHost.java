// Stand-in for the host's start, the part that touches game classes (see Launcher): finds the @Mod classes, constructs
// them, registers their event subscribers, fires the registry and lifecycle events, and runs the stand-in server.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.google.common.collect.Iterables;
import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.StandInDataLoader;
import net.minecraft.server.packs.repository.RepositorySource;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import slimeknights.tconstruct.library.modifiers.ModifierManager;

final class GameHost {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    private record ModClass(String modId, String className) {}

    private record Subscriber(String modId, String className, Set<String> dists, String bus) {}

    private static final Map<Class<?>, Event> POSTED = new LinkedHashMap<>();
    static final Map<PackType, List<RepositorySource>> PACK_SOURCES = new EnumMap<>(PackType.class);
    private static MinecraftServer server;

    private GameHost() {
    }

    // ---- mod loading

    static void load() {
        List<ModClass> mods = new ArrayList<>();
        List<Subscriber> subscribers = new ArrayList<>();
        Set<String> declared = new LinkedHashSet<>();
        try {
            Enumeration<URL> tomls = GameHost.class.getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                Path root = rootOf(toml);
                List<String> ids = declaredMods(root.resolve("META-INF/mods.toml"));
                declared.addAll(ids);
                IModFileInfo file = () -> path -> root.resolve(String.join("/", path));
                int before = mods.size();
                scan(root, mods, subscribers);
                for (ModClass mod : mods.subList(before, mods.size())) {
                    ModList.get().addMod(mod.modId(), file);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (mods.isEmpty()) {
            throw new IllegalStateException("No @Mod class found next to a META-INF/mods.toml on the class path");
        }
        // The host itself.
        ModList.get().addMod("minecraft", null);
        ModList.get().addMod("forge", null);
        // The mods that come along with a declared mod (its dependencies here) are constructed first.
        mods.sort((a, b) -> Boolean.compare(declared.contains(a.modId()), declared.contains(b.modId())));
        String dist = FMLEnvironment.dist.name();
        for (ModClass mod : mods) {
            construct(mod.className());
            for (Subscriber sub : subscribers) {
                boolean mine = sub.modId().equals(mod.modId()) || (sub.modId().isEmpty() && declared.contains(mod.modId()));
                if (mine && sub.dists().contains(dist)) {
                    IEventBus bus = sub.bus().equals("MOD") ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS;
                    bus.register(load(sub.className()));
                }
            }
        }
        // All mods share this one bus. Forge gives each mod its own mod bus and posts these events
        // to each of them in turn.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (var registry : registries().entrySet()) {
            post(modBus, new RegisterEvent(registry.getKey(), registry.getValue()));
        }
        post(modBus, new ModifierManager.ModifierRegistrationEvent());
        post(modBus, new EntityAttributeCreationEvent());
        post(modBus, new SpawnPlacementRegisterEvent());
        // Posted one after another on this thread. Forge dispatches setup events to the mods in
        // parallel and runs their enqueued work later on the main thread.
        post(modBus, new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            post(modBus, new RegisterKeyMappingsEvent());
            post(modBus, new FMLClientSetupEvent());
            post(modBus, new RegisterParticleProvidersEvent());
            post(modBus, new EntityRenderersEvent.RegisterLayerDefinitions());
            post(modBus, new EntityRenderersEvent.RegisterRenderers());
            post(modBus, new RegisterClientReloadListenersEvent());
        }
        for (PackType type : PackType.values()) {
            List<RepositorySource> sources = PACK_SOURCES.computeIfAbsent(type, t -> new ArrayList<>());
            post(modBus, new AddPackFindersEvent(type, sources::add));
        }
        post(modBus, new FMLLoadCompleteEvent());
    }

    private static Path rootOf(URL toml) throws IOException {
        try {
            if (toml.getProtocol().equals("jar")) {
                Path jar = Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI());
                return FileSystems.newFileSystem(jar, (ClassLoader) null).getPath("/");
            }
            return Path.of(toml.toURI()).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    /** The modId of each [[mods]] entry. */
    private static List<String> declaredMods(Path toml) throws IOException {
        List<String> ids = new ArrayList<>();
        String table = "";
        for (String line : Files.readAllLines(toml, StandardCharsets.UTF_8)) {
            // table holds the last line that begins with '[', so a modId counts only under
            // [[mods]] until the next header. Forge parses the file as TOML, while here an id in
            // single quotes, or one not at the start of its line, is missed.
            if (line.strip().startsWith("[")) table = line.strip();
            Matcher m = MOD_ID.matcher(line);
            if (table.equals("[[mods]]") && m.find()) ids.add(m.group(1));
        }
        return ids;
    }

    /** Reads the annotations of every class under root without loading any, as Forge's scanner does. */
    private static void scan(Path root, List<ModClass> mods, List<Subscriber> subscribers) throws IOException {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(p -> p.toString().endsWith(".class")).sorted().toList();
        }
        for (Path file : classes) {
            new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                private String name;

                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    this.name = name.replace('/', '.');
                }

                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (descriptor.equals(MOD)) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String key, Object value) {
                                mods.add(new ModClass((String) value, name));
                            }
                        };
                    }
                    if (!descriptor.equals(SUBSCRIBER)) return null;
                    Map<String, Object> values = new LinkedHashMap<>(Map.of("modid", "", "bus", "FORGE"));
                    Set<String> dists = new LinkedHashSet<>();
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String key, Object value) {
                            values.put(key, value);
                        }

                        @Override
                        public void visitEnum(String key, String descriptor, String value) {
                            values.put(key, value);
                        }

                        @Override
                        public AnnotationVisitor visitArray(String key) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visitEnum(String k, String descriptor, String value) {
                                    dists.add(value);
                                }
                            };
                        }

                        @Override
                        public void visitEnd() {
                            if (dists.isEmpty()) dists.addAll(Set.of("CLIENT", "DEDICATED_SERVER"));
                            subscribers.add(new Subscriber((String) values.get("modid"), name, dists, (String) values.get("bus")));
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, true, GameHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void construct(String className) {
        try {
            load(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct mod " + className, e.getCause() != null ? e.getCause() : e);
        }
    }

    /** Every registry key the host knows (ForgeRegistries first, blocks leading, then Forge's own keys and the vanilla ones), with its Forge registry where one exists. */
    private static Map<ResourceKey<? extends Registry<?>>, IForgeRegistry<?>> registries() {
        Map<ResourceKey<? extends Registry<?>>, IForgeRegistry<?>> keys = new LinkedHashMap<>();
        keys.put(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.BLOCKS);
        try {
            for (var field : ForgeRegistries.class.getFields()) {
                if (field.get(null) instanceof IForgeRegistry<?> registry) keys.putIfAbsent(registry.getRegistryKey(), registry);
            }
            for (Class<?> holder : List.of(ForgeRegistries.Keys.class, Registries.class)) {
                for (var field : holder.getFields()) {
                    if (field.get(null) instanceof ResourceKey<?> key) keys.putIfAbsent(cast(key), null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    private static ResourceKey<? extends Registry<?>> cast(ResourceKey<?> key) {
        return (ResourceKey<? extends Registry<?>>) key;
    }

    private static void post(IEventBus bus, Event event) {
        POSTED.put(event.getClass(), event);
        bus.post(event);
    }

    @SuppressWarnings("unchecked")
    /** Prints what the client registration events received, so the client start shows its registrations. */
    static void printClientRegistrations() {
        System.out.println("Client registrations: "
            + posted(RegisterKeyMappingsEvent.class).getKeyMappings().size() + " key mappings, "
            + posted(RegisterParticleProvidersEvent.class).getProviders().size() + " particle providers, "
            + posted(EntityRenderersEvent.RegisterLayerDefinitions.class).getLayerDefinitions().size() + " layer definitions, "
            + posted(EntityRenderersEvent.RegisterRenderers.class).getRenderers().size() + " entity renderers, "
            + posted(RegisterClientReloadListenersEvent.class).getListeners().size() + " reload listeners");
    }

    static <E extends Event> E posted(Class<E> type) {
        return (E) POSTED.get(type);
    }

    // ---- the server

    static MinecraftServer startServer() {
        if (server != null) return server;
        MinecraftServer started = new MinecraftServer();
        // DATA: the mod's generated data under data/ on the class path (tags, loot modifiers, recipes, datapack registry
        // entries) is loaded here, before the levels are made; the datapack registries go into this RegistryAccess.
        RegistryAccess registryAccess = StandInDataLoader.load(started.m_129894_());
        started.addLevel(Level.f_46428_, new ServerLevel(started, Level.f_46428_, registryAccess));
        server = started;
        net.minecraftforge.server.ServerLifecycleHooks.setCurrentServer(started);
        // Posted once, when the server starts. Forge posts it each time the server builds its
        // command tree, which also happens again on a data reload.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(started.m_129892_().m_82094_()));
        return started;
    }

    static ServerPlayer join(String name, double x, double y, double z) {
        ServerPlayer online = server.m_6846_().m_11255_(name);
        // A name that is already online gets the same player back. The game server instead
        // disconnects the earlier session when the same profile logs in again.
        if (online != null) return online;
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        ServerLevel level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(server, level, profile);
        player.m_6034_(x, y, z);
        server.m_129927_().m_11061_(profile);
        server.m_6846_().m_11314_().add(player);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    static void leave(String name) {
        ServerPlayer player = server.m_6846_().m_11255_(name);
        if (player == null) return;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        server.m_6846_().m_11314_().remove(player);
        for (ServerLevel level : server.m_129785_()) {
            Iterables.removeIf(level.m_8583_(), entity -> entity == player);
        }
    }

    static int run(MinecraftServer server, CommandSourceStack source, String command) {
        return server.m_129892_().m_230957_(source, command);
    }

    static int runAsConsole(MinecraftServer server, String command) {
        return run(server, server.m_129893_(), command);
    }

    static int runAs(MinecraftServer server, String name, String command) {
        ServerPlayer player = server.m_6846_().m_11255_(name);
        if (player == null) {
            System.out.println("No player named " + name + " is online");
            return 0;
        }
        return run(server, player.m_20203_().m_81325_(4), command);
    }

    /** One line of standard input: join, leave, as, or a console command. */
    static void readLine(String line) {
        String[] words = line.split("\\s+");
        if (line.isEmpty()) {
            return;
        } else if (words[0].equals("join") && (words.length == 2 || words.length == 5)) {
            ServerLevel level = server.m_129783_();
            boolean at = words.length == 5;
            ServerPlayer player = join(words[1], at ? Double.parseDouble(words[2]) : level.m_220360_().m_123341_() + 0.5,
                    at ? Double.parseDouble(words[3]) : level.m_220360_().m_123342_(), at ? Double.parseDouble(words[4]) : level.m_220360_().m_123343_() + 0.5);
            System.out.printf("%s joined the game at %.1f %.1f %.1f%n", words[1], player.m_20185_(), player.m_20186_(), player.m_20189_());
        } else if (words[0].equals("leave") && words.length == 2) {
            boolean online = server.m_6846_().m_11255_(words[1]) != null;
            leave(words[1]);
            System.out.println(words[1] + (online ? " left the game" : " is not online"));
        } else if (words[0].equals("as") && words.length > 2) {
            runAs(server, words[1], line.split("\\s+", 3)[2]);
        } else {
            runAsConsole(server, line);
        }
    }
}
