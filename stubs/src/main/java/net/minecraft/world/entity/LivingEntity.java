// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;
    private DamageSource lastDamageSource;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public LivingEntity(Level level) {
        super(level);
    }

    /** One game tick: each effect ticks, and ends when it runs out or its tick answers false. */
    public void tick() {
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            if (!instance.tick(this)) {
                effects.remove(instance.getEffect());
            }
        }
    }

    /**
     * Replaces any instance of the same effect; Minecraft merges the two instead.
     */
    public void addEffect(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean isAlive() {
        return health > 0;
    }

    /**
     * Always takes the full amount; Minecraft first checks invulnerability, armour and hurt
     * cooldown.
     */
    public boolean hurt(DamageSource source, float amount) {
        lastDamageSource = source;
        health = Math.max(0, health - amount);
        return true;
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    /** The game's undead mobs answer true. */
    public boolean isInvertedHealAndHarm() {
        return false;
    }

    /**
     * Default value only; Minecraft adds the entity's modifiers.
     */
    public double getAttributeValue(Holder<Attribute> attribute) {
        return attribute.value().getDefaultValue();
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }
}
