// Stand-in for Forge's DeferredRegister: entries are created when the matching RegisterEvent is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private record Entry<T, I extends T>(RegistryObject<I> object, Supplier<? extends I> supplier) {
        void create(RegisterEvent event, ResourceKey<? extends Registry<T>> registryKey) {
            // The supplier's value goes straight onto the RegistryObject, even when the event has
            // no Forge registry to hold it; Forge instead looks the value up in the registry after
            // the event.
            event.register(registryKey, object.getId(), () -> {
                I value = supplier.get();
                object.setValue(value);
                return value;
            });
        }
    }

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final List<Entry<T, ?>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (registered) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        ResourceLocation id = new ResourceLocation(modid, name);
        for (Entry<T, ?> entry : entries) {
            if (entry.object().getId().equals(id)) {
                throw new IllegalArgumentException("Duplicate registration " + name);
            }
        }
        RegistryObject<I> object = new RegistryObject<>(id, null);
        object.registryKey = registryKey;
        entries.add(new Entry<>(object, supplier));
        return object;
    }

    @SuppressWarnings("unchecked")
    public Collection<RegistryObject<T>> getEntries() {
        List<RegistryObject<T>> objects = new ArrayList<>();
        for (Entry<T, ?> entry : entries) {
            objects.add((RegistryObject<T>) entry.object());
        }
        return Collections.unmodifiableList(objects);
    }

    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registryKey)) return;
        registered = true;
        for (Entry<T, ?> entry : entries) {
            entry.create(event, registryKey);
        }
    }
}
