// Stand-in for Forge's mod loader (FML's start of the game), written from this mod's callers: called members only.
package launcher;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import org.objectweb.asm.*;

public final class Launcher {
    // Settings are system properties: -D options and set() are the same thing.
    public static final String CONFIG_DIR = "gt.configDir";
    public static final String MODS = "gt.mods";
    public static final String SIDE = "gt.side";

    private static final String DEFAULT_MODS = "alexsmobs,alexscaves,netherexp,mutantmore,goety_cataclysm,celestisynth,"
            + "enigmaticlegacy,irons_spellbooks,l2hostility";

    public static void main(String[] args) {
        load();
    }

    public static void set(String name, String value) {
        System.setProperty(name, value);
    }

    public static Path configDir() {
        return Path.of(System.getProperty(CONFIG_DIR, "run/config")).toAbsolutePath();
    }

    public static Set<String> loadedModIds() {
        Set<String> ids = new LinkedHashSet<>(List.of("minecraft", "forge", "goety", "goetytranscended"));
        // Which mods count as loaded comes only from this property, a comma-separated list with
        // blank entries skipped, not from the mod files found as in Forge; the four ids above are
        // in the set whatever the property says.
        for (String id : System.getProperty(MODS, DEFAULT_MODS).split(",")) {
            if (!id.isBlank()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    public static void load() {
        String sideName = System.getProperty(SIDE, "server");
        Dist side = switch (sideName) {
            case "server" -> Dist.DEDICATED_SERVER;
            case "client" -> Dist.CLIENT;
            default -> throw new IllegalArgumentException(SIDE + " must be server or client, not " + sideName);
        };
        Set<String> mods = loadedModIds();
        configDir().toFile().mkdirs();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        List<Class<?>> annotated = new ArrayList<>();
        try {
            for (String name : findAnnotatedClasses()) {
                annotated.add(Class.forName(name, false, Launcher.class.getClassLoader()));
            }
            // Sorted class names put Goety (com...) before this mod (net...), so it is constructed first.
            for (Class<?> c : annotated) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mods.contains(mod.value())) {
                    c.getDeclaredConstructor().newInstance();
                }
            }
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        for (Class<?> c : annotated) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)
                    && (subscriber.modid().isEmpty() || mods.contains(subscriber.modid()))) {
                subscriber.bus().bus().get().register(c);
            }
        }

        for (ForgeRegistry<?> registry : RegistryManager.getRegistries()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        createAttributes(modBus);
        IForgeRegistry<CreativeModeTab> tabs = RegistryManager.getRegistry(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            List<ItemStack> items = tabs.getValue(id).buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            modBus.post(new BuildCreativeModeTabContentsEvent(items));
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
        // Posted once on either side as the last loading step, with no server started, where Forge
        // posts it only when a server is starting.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        // The mod, registry and config report printed from here belongs to this stub; Forge's
        // loader prints no such list.
        System.out.println("Loaded mods (" + side + "): " + String.join(", ", mods));
        for (ForgeRegistry<?> registry : RegistryManager.getRegistries()) {
            Set<ResourceLocation> ids = registry.getKeys();
            if (!ids.isEmpty()) {
                System.out.println("Registered in " + registry.getRegistryKey().m_135782_() + " (" + ids.size() + "): " + ids);
            }
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            Path file = configDir().resolve(config.fileName());
            System.out.println("Config " + config.type() + ": " + file + (Files.isRegularFile(file) ? "" : " (not written)"));
        }
    }

    private static void createAttributes(IEventBus modBus) {
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(created));
        created.forEach(DefaultAttributes::put);
        Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> added = new HashMap<>();
        modBus.post(new EntityAttributeModificationEvent(added));
        added.forEach((type, additions) -> {
            AttributeSupplier existing = DefaultAttributes.m_22297_(type);
            AttributeSupplier.Builder builder = existing != null ? new AttributeSupplier.Builder(existing) : new AttributeSupplier.Builder();
            DefaultAttributes.put(type, builder.combine(additions).m_22265_());
        });
    }

    // The @Mod and @Mod.EventBusSubscriber classes, found by reading the class files with ASM (so no class, nor
    // mixin, is loaded to look) in the launcher's class path root (folder or jar), which it shares with the mod.
    private static Set<String> findAnnotatedClasses() throws IOException, URISyntaxException {
        Set<String> names = new TreeSet<>();
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path top = Files.isDirectory(root) ? root : FileSystems.newFileSystem(root).getPath("/");
        try (Stream<Path> files = Files.walk(top)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                if (isAnnotated(Files.readAllBytes(file))) {
                    String path = top.relativize(file).toString();
                    names.add(path.substring(0, path.length() - 6).replace('/', '.').replace('\\', '.'));
                }
            }
        }
        return names;
    }

    private static boolean isAnnotated(byte[] classFile) {
        boolean[] found = new boolean[1];
        new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                found[0] |= descriptor.startsWith("Lnet/minecraftforge/fml/common/Mod"); // Mod or Mod$EventBusSubscriber
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return found[0];
    }
}
