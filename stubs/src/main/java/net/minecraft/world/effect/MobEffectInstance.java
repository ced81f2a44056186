// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.effect;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;
    // Added to every instance by Tensura: who applied the effect, and through which ability.
    private UUID source;
    private ManasSkill sourceAbility;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    /** One game tick on the entity; answers whether the effect stays. */
    public boolean tick(LivingEntity entity) {
        if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier)) {
            return false;
        }
        // A duration of -1 ends here, while Minecraft treats it as infinite.
        return --duration > 0;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public UUID tensura$getSource() {
        return source;
    }

    public void tensura$setSource(UUID source) {
        this.source = source;
    }

    public ManasSkill tensura$getSourceAbility() {
        return sourceAbility;
    }

    public void tensura$setSourceAbility(ManasSkill sourceAbility) {
        this.sourceAbility = sourceAbility;
    }
}
