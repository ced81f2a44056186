// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.registry.effect;

import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class TensuraMobEffects {
    private static final Registrar<MobEffect> MOB_EFFECTS = new Registrar<>(BuiltInRegistries.MOB_EFFECT);
    public static final RegistrySupplier<TensuraMobEffect> ANTI_SKILL = MOB_EFFECTS.register(ResourceLocation.fromNamespaceAndPath("tensura", "anti_skill"), () -> new TensuraMobEffect(MobEffectCategory.HARMFUL, 0x3C3C3C));

    public static Holder<MobEffect> getReference(RegistrySupplier<? extends MobEffect> effect) {
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get());
    }
}
