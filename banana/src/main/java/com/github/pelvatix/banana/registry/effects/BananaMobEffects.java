/*
 * Registers the mod's bleed mob effect in the game's mob-effect registry under the banana
 * namespace, and hands out the registry holder for it. Registration runs in the static
 * initializer, so it happens the first time the class is used, and calling the empty init is
 * enough to trigger it.
 */
package com.github.pelvatix.banana.registry.effects;

import com.github.pelvatix.banana.effects.BleedEffect;

import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class BananaMobEffects {
    /**
     * Must stay declared above BLEED: static fields initialize in textual order, and register
     * would find this still null if it came later.
     */
    private static final Registrar<MobEffect> MOB_EFFECTS = new Registrar<>(BuiltInRegistries.MOB_EFFECT);

    /**
     * Registered when the class loads, under the "banana" namespace.
     */
    public static final RegistrySupplier<BleedEffect> BLEED = register("bleed", BleedEffect::new);

    private static <E extends MobEffect> RegistrySupplier<E> register(String name, Supplier<E> effect) {
        return MOB_EFFECTS.register(ResourceLocation.fromNamespaceAndPath("banana", name), effect);
    }

    /**
     * The holder of a registered effect, as entity.getEffect takes it.
     */
    public static Holder<MobEffect> getReference(RegistrySupplier<? extends MobEffect> effect) {
        // Wraps the registered value, so it only works after BLEED has been registered.
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get());
    }

    /**
     * Empty on purpose: calling any static method initializes the class, which registers BLEED.
     */
    public static void init() {
    }
}
