package com.github.pelvatix.banana.example;

import com.github.pelvatix.banana.neoforge.BananaNeoForge;
import com.github.pelvatix.banana.neoforge.BananaNeoForgeClient;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Does the host's part: loads the mod as NeoForge does, then uses each skill and the bleed effect
 * as the game does, on a server level with each skill's owner. Every figure printed is read back
 * from what the mod's code changed.
 */
public final class BananaExample {
    /**
     * Every scenario shares this level. The owners stand 100 blocks apart on x (0, 100, 200), well
     * past the aura's 10 or 15 block reach, so the aura at x 200 cannot catch earlier owners.
     */
    private static final ServerLevel LEVEL = new ServerLevel();

    public static void main(String[] args) {
        // As NeoForge: construct the @Mod class, then run client setup through the event bus.
        new BananaNeoForge();
        IEventBus bus = BusBuilder.builder().build();
        // Registering the class, not an instance, subscribes its static handlers.
        bus.register(BananaNeoForgeClient.class);
        bus.post(new FMLClientSetupEvent());
        System.out.println("Mod loaded; FMLClientSetupEvent posted to BananaNeoForgeClient");

        // Banchanting: an item with two enchantments, pressed once.
        Player two = owner("00000000-0000-4000-8000-000000000003", "SkillOwnerTwo", 0, 0);
        ItemStack sword = new ItemStack(new Item());
        sword.enchant(Holder.direct(new Enchantment(Component.literal("Sharpness"))), 3);
        sword.enchant(Holder.direct(new Enchantment(Component.literal("Unbreaking"))), 1);
        two.setItemInHand(InteractionHand.MAIN_HAND, sword);
        System.out.println("Banchanting before: " + levels(sword));
        ManasSkillInstance banchanting = acquire("banchanting", two);
        // A successful press turns Sharpness 3 and Unbreaking 1 into 4 and 2 and sets cooldown 20.
        banchanting.getSkill().onPressed(banchanting, two, 0, 0);
        System.out.println("Banchanting after: " + levels(sword) + ", cooldown " + banchanting.getCoolDown(0));

        // Kaboom: the owner looks along +Z at a stone block ten blocks away.
        Player three = owner("00000000-0000-4000-8000-000000000006", "SkillOwnerThree", 100, 0);
        // The owner stands at y 64. With a 1.62 block eye height, the level gaze along +Z meets
        // this block at y 65, ten blocks out.
        BlockPos target = new BlockPos(100, 65, 10);
        LEVEL.setBlockAndUpdate(target, Blocks.STONE.defaultBlockState());
        ManasSkillInstance kaboom = acquire("kaboom", three);
        kaboom.getSkill().onPressed(kaboom, three, 0, 0);
        // Without mastery the line should read life 50, every 1 tick, damage 250, size 150 and
        // cooldown 25, at the block corner 100 65 10.
        for (MagicExplosion explosion : LEVEL.getEntitiesOfClass(MagicExplosion.class, three.getBoundingBox().inflate(20), e -> true)) {
            System.out.printf("Kaboom: explosion at %.0f %.0f %.0f, life %d, hit every %d tick, damage %.0f, size %.0f, elemental %b, cooldown %d%n",
                    explosion.getX(), explosion.getY(), explosion.getZ(), explosion.getLife(), explosion.getTickEachHit(),
                    explosion.getSecondaryDamage(), explosion.getSize(), explosion.isElementalAttack(), kaboom.getCoolDown(0));
        }

        // Anti-Skill Aura: toggled on, one tick with an enemy five blocks away, toggled off.
        Player one = owner("00000000-0000-4000-8000-000000000001", "SkillOwnerOne", 200, 0);
        LivingEntity enemy = new LivingEntity(LEVEL);
        // This is five blocks from the owner at x 200, inside even the unmastered 10 block reach.
        enemy.setPos(205, 64, 0);
        LEVEL.addFreshEntity(enemy);
        ManasSkillInstance aura = acquire("anti_skill_aura", one);
        // The first press toggles the aura on, so canTick lets the following tick through and the
        // 120 tick anti-skill is applied. The second press turns it off.
        aura.getSkill().onPressed(aura, one, 0, 0);
        aura.tick(one);
        MobEffectInstance antiSkill = enemy.getEffect(TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL));
        System.out.println("Anti-Skill Aura: enemy has anti-skill for " + antiSkill.getDuration() + " ticks, from "
                + LEVEL.getEntity(antiSkill.tensura$getSource()).getName().getString() + "; mastery " + aura.getMastery());
        aura.getSkill().onPressed(aura, one, 0, 0);

        // Cat: found in the skill registry.
        System.out.println("Cat: banana:cat is a " + SkillRegistry.SKILLS.get(id("cat")).getClass().getSimpleName());

        // Bleed: amplifier 2 for 20 ticks, given by the aura's owner, ticked four times.
        LivingEntity victim = new LivingEntity(LEVEL);
        LEVEL.addFreshEntity(victim);
        MobEffectInstance bleed = new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(BuiltInRegistries.MOB_EFFECT.get(id("bleed"))), 20, 2, false, true, true);
        bleed.tensura$setSource(one.getUUID());
        victim.addEffect(bleed);
        for (int tick = 0; tick < 4; tick++) {
            victim.tick();
        }
        System.out.printf("Bleed: health %.1f of 20 after 4 ticks, last hit by %s%n", victim.getHealth(), victim.getLastDamageSource().getEntity().getName().getString());

        // Refused: another player tries to slot Kaboom.
        Player stranger = new Player(LEVEL, UUID.randomUUID(), "Stranger");
        boolean slotted = ((Skill) kaboom.getSkill()).canBeSlotted(new ManasSkillInstance(kaboom.getSkill()), stranger, 0);
        System.out.println("Stranger may slot Kaboom: " + slotted);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("banana", path);
    }

    /** A player standing at x, z on the ground, facing +Z, with magicules for any skill. */
    private static Player owner(String uuid, String name, double x, double z) {
        Player player = new Player(LEVEL, UUID.fromString(uuid), name);
        player.setPos(x, 64, z);
        LEVEL.addFreshEntity(player);
        // Ten million covers the dearest per-use cost, Banchanting's 1,000,000, ten times over.
        EnergyHelper.setMagicule(player, 10_000_000);
        return player;
    }

    /** Takes the skill from the registry; the player acquires and slots it, as the game asks. */
    private static ManasSkillInstance acquire(String path, Player player) {
        // The entry is cast to Skill, so anything else registered under this id throws
        // ClassCastException.
        Skill skill = (Skill) SkillRegistry.SKILLS.get(id(path));
        ManasSkillInstance instance = new ManasSkillInstance(skill);
        // Acquiring is tested with zero EP, then slotting. Failing either throws, naming the
        // player and the path.
        if (!skill.checkAcquiringRequirement(player, 0) || !skill.canBeSlotted(instance, player, 0)) {
            throw new IllegalStateException(player.getName().getString() + " may not use " + path);
        }
        return instance;
    }

    private static String levels(ItemStack stack) {
        return stack.getEnchantments().entrySet().stream()
                .map(entry -> entry.getKey().value().description().getString() + " " + entry.getValue())
                .collect(Collectors.joining(", "));
    }
}
