// Stand-in for Forge's mod loader (FML's start of the game), written from this mod's callers: called members only.
package launcher;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import org.objectweb.asm.*;

public final class Launcher {
    public static final String CONFIG_DIR = "gt.configDir";
    public static final String MODS = "gt.mods";
    public static final String SIDE = "gt.side";

    public static final String DEFAULT_MODS = "alexsmobs,alexscaves,netherexp,mutantmore,goety_cataclysm,celestisynth,"
            + "enigmaticlegacy,irons_spellbooks,l2hostility";

    private static final List<String> BASE_MODS = List.of("minecraft", "forge", "goety", "goetytranscended");
    private static final String MOD_ID = "goetytranscended";
    private static final String MOD_PACKAGE = "net/elbevio/goetytranscended";
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    private static final Map<String, String> SETTINGS = new ConcurrentHashMap<>();
    private static boolean loaded;

    private Launcher() {
    }

    public static void main(String[] args) {
        load();
    }

    public static void set(String name, String value) {
        if (value == null) {
            SETTINGS.remove(name);
        } else {
            SETTINGS.put(name, value);
        }
    }

    private static String setting(String name, String defaultValue) {
        String value = SETTINGS.get(name);
        return value != null ? value : System.getProperty(name, defaultValue);
    }

    public static Path configDir() {
        return Path.of(setting(CONFIG_DIR, "run/config")).toAbsolutePath().normalize();
    }

    public static Set<String> loadedModIds() {
        Set<String> ids = new LinkedHashSet<>(BASE_MODS);
        for (String id : setting(MODS, DEFAULT_MODS).split(",")) {
            if (!id.isBlank()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    public static Dist side() {
        String side = setting(SIDE, "server");
        return switch (side) {
            case "server" -> Dist.DEDICATED_SERVER;
            case "client" -> Dist.CLIENT;
            default -> throw new IllegalArgumentException(SIDE + " must be server or client, not " + side);
        };
    }

    public static synchronized void load() {
        if (loaded) {
            throw new IllegalStateException("Launcher.load() has already run in this JVM");
        }
        loaded = true;
        Dist side = side();
        Set<String> mods = loadedModIds();
        ModList.of(mods);
        try {
            Files.createDirectories(configDir());
        } catch (IOException e) {
            throw new UncheckedIOException("Can't create the config folder " + configDir(), e);
        }

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> annotated = findAnnotatedClasses();

        Map<String, Class<?>> modClasses = new TreeMap<>();
        for (Class<?> c : annotated) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && ModList.get().isLoaded(mod.value())) {
                modClasses.put(mod.value(), c);
            }
        }
        List<String> order = new ArrayList<>(modClasses.keySet());
        if (order.remove(MOD_ID)) {
            order.add(MOD_ID);
        }
        for (String id : order) {
            construct(modClasses.get(id));
        }
        for (Class<?> c : annotated) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)
                    && (subscriber.modid().isEmpty() || ModList.get().isLoaded(subscriber.modid()))) {
                subscriber.bus().bus().get().register(c);
            }
        }

        for (ForgeRegistry<?> registry : RegistryManager.getRegistries()) {
            modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        ForgeHooks.modifyAttributes(modBus);
        IForgeRegistry<CreativeModeTab> tabs = RegistryManager.getRegistry(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(id);
            List<ItemStack> items = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, id), items));
        }
        if (side == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            Minecraft minecraft = Minecraft.m_91087_();
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layers);
            minecraft.m_167973_().registerAll(layers.getLayerDefinitions());
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            minecraft.m_91290_().createRenderers(renderers.getEntityRenderers(), new EntityRendererProvider.Context(minecraft));
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        printSummary(mods, side);
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException re) {
                throw re;
            }
            if (e.getCause() instanceof Error err) {
                throw err;
            }
            throw new IllegalStateException("Constructing " + modClass.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't construct " + modClass.getName(), e);
        }
    }

    private static void printSummary(Set<String> mods, Dist side) {
        System.out.println("Loaded mods (" + side + "): " + String.join(", ", mods));
        for (ForgeRegistry<?> registry : RegistryManager.getRegistries()) {
            Set<ResourceLocation> ids = registry.getKeys();
            if (!ids.isEmpty()) {
                System.out.println("Registered in " + registry.getRegistryName() + " (" + ids.size() + "): "
                        + String.join(", ", ids.stream().map(ResourceLocation::toString).toList()));
            }
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            Path file = configDir().resolve(config.getFileName());
            System.out.println("Config " + config.getType() + ": " + file + (Files.isRegularFile(file) ? "" : " (not written)"));
        }
    }

    private static List<Class<?>> findAnnotatedClasses() {
        List<String> names = new ArrayList<>();
        try {
            for (Path root : classRoots()) {
                if (Files.isDirectory(root)) {
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                            if (isAnnotated(Files.readAllBytes(file))) {
                                names.add(className(root.relativize(file).toString().replace('\\', '/')));
                            }
                        }
                    }
                } else {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            if (entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    if (isAnnotated(in.readAllBytes())) {
                                        names.add(className(entry.getName()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Can't scan the mod's classes", e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : new LinkedHashSet<>(names)) {
            try {
                classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Can't load " + name, e);
            }
        }
        return classes;
    }

    private static Set<Path> classRoots() throws IOException {
        Set<Path> roots = new LinkedHashSet<>();
        try {
            Enumeration<URL> urls = Launcher.class.getClassLoader().getResources(MOD_PACKAGE);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("jar")) {
                    roots.add(Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()));
                } else {
                    Path dir = Path.of(url.toURI());
                    roots.add(dir.getParent().getParent().getParent());
                }
            }
            roots.add(Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        return roots;
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static boolean isAnnotated(byte[] classFile) {
        boolean[] found = new boolean[1];
        new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                found[0] |= descriptor.equals(MOD_DESC) || descriptor.equals(SUBSCRIBER_DESC);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return found[0];
    }
}
