// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.damage;

import net.minecraft.resources.ResourceLocation;

public final class TensuraDamageTypes {
    public static final ResourceLocation BLOOD_DRAIN = ResourceLocation.fromNamespaceAndPath("tensura", "blood_drain");
}
