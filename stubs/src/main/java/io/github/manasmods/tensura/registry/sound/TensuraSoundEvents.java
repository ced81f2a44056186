// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.registry.sound;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class TensuraSoundEvents {
    private static final SoundEvent DEBUFF = new SoundEvent(ResourceLocation.fromNamespaceAndPath("tensura", "debuff_activate"));
    public static final Supplier<SoundEvent> DEBUFF_ACTIVATE = () -> DEBUFF;
}
