// Stand-in for the mod loader's mixin service's class transformer (ModLauncher's launch plugin), as a Java agent: -javaagent:target/goetytranscended-1.0.0-agent.jar
package mixinservice;

import java.lang.instrument.*;
import java.security.ProtectionDomain;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    public static final String CONFIG = "goetytranscended.mixins.json";

    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        IMixinTransformer transformer = AgentMixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration(CONFIG);
        MixinEnvironment.getDefaultEnvironment().setSide("client".equals(System.getProperty("gt.side"))
                ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        AgentMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent(transformer));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Classes from the bootstrap loader, redefined classes and any class loaded while a
        // transform is already running on this thread pass through without mixins.
        if (loader == null || name == null || redefined != null || BUSY.get()) {
            return null;
        }
        BUSY.set(true);
        try {
            String className = name.replace('/', '.');
            byte[] transformed = transformer.transformClassBytes(className, className, bytes);
            return transformed == bytes ? null : transformed;
        } catch (Throwable t) {
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        } finally {
            BUSY.set(false);
        }
    }
}
