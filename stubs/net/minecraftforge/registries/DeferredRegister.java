// Plain stand-in for the mod loader.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modid;
    private final List<RegistryObject<T>> entries = new ArrayList<>();

    private DeferredRegister(Map<String, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Unlike Forge, which throws on a repeated name, a duplicate here becomes a second entry whose
     * value later overwrites the first in the map.
     */
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> object = new RegistryObject<>(modid + ":" + name, supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus modEventBus) {
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        for (RegistryObject<T> object : entries) {
            object.value = object.supplier.get();
            registry.put(object.id, object.value);
        }
    }
}
