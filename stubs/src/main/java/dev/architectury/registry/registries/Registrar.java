// Stand-in for Architectury's registries (a small working replacement): see README.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/** Registers entries into a registry of the game or of a library. */
public class Registrar<T> {
    private final Registry<T> registry;

    public Registrar(Registry<T> registry) {
        this.registry = registry;
    }

    public <E extends T> RegistrySupplier<E> register(ResourceLocation id, Supplier<E> supplier) {
        E value = Registry.register(registry, id, supplier.get());
        return new RegistrySupplier<>() {
            @Override
            public ResourceLocation getId() {
                return id;
            }

            @Override
            public E get() {
                return value;
            }
        };
    }

    public T get(ResourceLocation id) {
        return registry.get(id);
    }
}
