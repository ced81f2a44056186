// Stand-in for Architectury's registries (a small working replacement): see README.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** A registered entry: its id and its value. */
public interface RegistrySupplier<T> extends Supplier<T> {
    ResourceLocation getId();
}
