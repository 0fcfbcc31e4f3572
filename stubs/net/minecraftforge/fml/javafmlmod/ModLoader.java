// Plain stand-in for the mod loader.
package net.minecraftforge.fml.javafmlmod;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    /** Loads each @Mod class on the class path as the game does at its start, once. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (ClassInfo modInfo : scan.getClassesWithAnnotation(Mod.class)) {
                Class<?> modClass = modInfo.loadClass();
                String modId = modClass.getAnnotation(Mod.class).value();
                FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
                FMLJavaModLoadingContext.current = context;
                modClass.getConstructor().newInstance();
                context.getModEventBus().post(new RegisterEvent());
                for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
                    Class<?> subscriber = info.loadClass();
                    Mod.EventBusSubscriber marker = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    // Forge pairs subscribers with mods by mod id and side alone; this loader also
                    // requires the subscriber's package to start with the mod class's package.
                    if (!marker.modid().equals(modId) || !info.getPackageName().startsWith(modInfo.getPackageName())) continue;
                    (marker.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            FMLJavaModLoadingContext.current = null;
        }
    }
}
