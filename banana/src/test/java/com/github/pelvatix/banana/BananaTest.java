/*
 * Loads the mod once as NeoForge does and then checks each feature through the same calls the game
 * makes. It covers registration, the per-skill owner locks, Banchanting's enchantment raise,
 * Kaboom's explosion, the Anti-Skill Aura's toggle and reach, and the bleed damage. Players get a
 * large magicule pool by default, and individual tests lower it to show what happens when a skill
 * runs out of energy. Chat lines and cooldowns are read back to show which branch each call took.
 */
package com.github.pelvatix.banana;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import architectury_inject_manas_template_common_c7f604cc045c48c6a61f723ada33b415_e963a046cd7cc965ab9b39d1d0bd7dc803707464dda0f1d8c55f7d8fff9710f4common1devjar.PlatformMethods;

import com.github.pelvatix.banana.abilities.skill.unique.AntiSkillAuraSkill;
import com.github.pelvatix.banana.abilities.skill.unique.BanchantingSkill;
import com.github.pelvatix.banana.abilities.skill.unique.CatSkill;
import com.github.pelvatix.banana.abilities.skill.unique.KaboomSkill;
import com.github.pelvatix.banana.config.ability.skill.BananaUniqueConfig;
import com.github.pelvatix.banana.effects.BleedEffect;
import com.github.pelvatix.banana.neoforge.BananaNeoForge;
import com.github.pelvatix.banana.neoforge.BananaNeoForgeClient;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's skills and effect, loaded as NeoForge loads it, on the stand-in level. */
class BananaTest {
    private static final String AURA_OWNER = "00000000-0000-4000-8000-000000000001";
    private static final String BANCHANTING_OWNER = "00000000-0000-4000-8000-000000000003";
    private static final String BANCHANTING_THIRD = "00000000-0000-3000-8000-000000000005";
    private static final String KABOOM_OWNER = "00000000-0000-4000-8000-000000000006";
    private static final String KABOOM_OFFLINE = "00000000-0000-3000-8000-000000000007";

    /**
     * An instance field, so under JUnit's default per-method lifecycle every test starts on an
     * empty level; explosions().get(0) relies on this.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void loadMod() {
        // Registries are static and shared by every test, so the mod is constructed only once for
        // the whole class.
        new BananaNeoForge();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("banana", path);
    }

    private static ManasSkillInstance instance(String path) {
        return new ManasSkillInstance(SkillRegistry.SKILLS.get(id(path)));
    }

    private static Skill skill(String path) {
        return (Skill) SkillRegistry.SKILLS.get(id(path));
    }

    private Player player(String uuid, String name, double x) {
        Player player = new Player(level, UUID.fromString(uuid), name);
        player.setPos(x, 64, 0);
        level.addFreshEntity(player);
        // Enough for every skill; tests that probe the energy check lower it afterwards.
        EnergyHelper.setMagicule(player, 10_000_000);
        return player;
    }

    private LivingEntity living(double x) {
        LivingEntity entity = new LivingEntity(level);
        entity.setPos(x, 64, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void loadingRegistersSkillsEffectAndConfig() {
        assertInstanceOf(BanchantingSkill.class, SkillRegistry.SKILLS.get(id("banchanting")));
        assertInstanceOf(KaboomSkill.class, SkillRegistry.SKILLS.get(id("kaboom")));
        assertInstanceOf(AntiSkillAuraSkill.class, SkillRegistry.SKILLS.get(id("anti_skill_aura")));
        assertInstanceOf(CatSkill.class, SkillRegistry.SKILLS.get(id("cat")));
        assertInstanceOf(BleedEffect.class, BuiltInRegistries.MOB_EFFECT.get(id("bleed")));
        assertInstanceOf(BananaUniqueConfig.class, ConfigRegistry.getConfig(BananaUniqueConfig.class));
        // Client setup is posted through a real event bus, as NeoForge does; it passes as long as
        // the handler does not throw.
        IEventBus bus = BusBuilder.builder().build();
        bus.register(BananaNeoForgeClient.class);
        bus.post(new FMLClientSetupEvent());
        assertEquals("neoforge", PlatformMethods.getCurrentTarget());
    }

    @Test
    void twoUuidLockNeedsListedUuidAndExactName() {
        Skill kaboom = skill("kaboom");
        ManasSkillInstance instance = instance("kaboom");
        // Listed UUID and exact name: both checks pass.
        assertTrue(kaboom.checkAcquiringRequirement(player(KABOOM_OWNER, "SkillOwnerThree", 0), 0));
        // This second UUID is accepted by Kaboom's lock too.
        assertTrue(kaboom.canBeSlotted(instance, player(KABOOM_OFFLINE, "SkillOwnerThree", 0), 0));

        // The UUID is listed but the name differs only in case, so the name comparison is
        // case-sensitive.
        Player renamed = player(KABOOM_OWNER, "skillownerthree", 0);
        assertFalse(kaboom.checkAcquiringRequirement(renamed, 0));
        // A refused acquire stays silent; only the slot check below sends the refusal message.
        assertEquals(List.of(), renamed.chat);
        assertFalse(kaboom.canBeSlotted(instance, renamed, 0));
        assertEquals(List.of("Nuh Uh! You are not SkillOwnerThree!"), renamed.chat);

        // Right name but an unlisted UUID is refused as well.
        Player impostor = player(UUID.randomUUID().toString(), "SkillOwnerThree", 0);
        assertFalse(kaboom.checkAcquiringRequirement(impostor, 0));
        // The aura's toggle lock refuses this player without writing to chat either.
        assertFalse(skill("anti_skill_aura").canBeToggled(instance("anti_skill_aura"), impostor));
        assertEquals(List.of(), impostor.chat);
    }

    @Test
    void banchantingLockAlsoTakesItsThirdUuid() {
        Skill banchanting = skill("banchanting");
        assertTrue(banchanting.checkAcquiringRequirement(player(BANCHANTING_THIRD, "SkillOwnerTwo", 0), 0));
        // KABOOM_OWNER is not in Banchanting's list, so each skill keeps its own UUID list.
        Player stranger = player(KABOOM_OWNER, "SkillOwnerTwo", 0);
        assertFalse(banchanting.checkAcquiringRequirement(stranger, 0));
        assertFalse(banchanting.canBeSlotted(instance("banchanting"), stranger, 0));
        assertEquals(List.of("Nuh Uh! You are not SkillOwnerTwo!"), stranger.chat);
    }

    @Test
    void banchantingRaisesEveryEnchantmentByOne() {
        Player owner = player(BANCHANTING_OWNER, "SkillOwnerTwo", 0);
        Holder<Enchantment> sharpness = Holder.direct(new Enchantment(Component.literal("Sharpness")));
        Holder<Enchantment> unbreaking = Holder.direct(new Enchantment(Component.literal("Unbreaking")));
        ItemStack sword = new ItemStack(new Item());
        sword.enchant(sharpness, 3);
        sword.enchant(unbreaking, 1);
        owner.setItemInHand(InteractionHand.MAIN_HAND, sword);
        ManasSkillInstance instance = instance("banchanting");

        // One press raises every enchantment by one, 3→4 and 1→2, and sets a cooldown of 20.
        instance.getSkill().onPressed(instance, owner, 0, 0);
        assertEquals(4, EnchantmentHelper.getItemEnchantmentLevel(sharpness, sword));
        assertEquals(2, EnchantmentHelper.getItemEnchantmentLevel(unbreaking, sword));
        assertEquals(20, instance.getCoolDown(0));

        ItemStack offHand = new ItemStack(new Item());
        offHand.enchant(sharpness, 7);
        owner.setItemInHand(InteractionHand.OFF_HAND, offHand);
        // Same instance pressed directly while its cooldown is 20; the raise still happens. The
        // main-hand sword goes 4→5, so the main hand is used while it holds an enchanted item.
        instance.getSkill().onPressed(instance, owner, 0, 0);
        assertEquals(5, EnchantmentHelper.getItemEnchantmentLevel(sharpness, sword));

        ManasSkillInstance outOfEnergy = instance("banchanting");
        // 999,999 is too little: the press leaves the sword at 5 yet still sets the 20-tick
        // cooldown.
        EnergyHelper.setMagicule(owner, 999_999);
        outOfEnergy.getSkill().onPressed(outOfEnergy, owner, 0, 0);
        assertEquals(5, EnchantmentHelper.getItemEnchantmentLevel(sharpness, sword));
        assertEquals(20, outOfEnergy.getCoolDown(0));
    }

    @Test
    void banchantingNeedsAnEnchantedItemInHand() {
        Player owner = player(BANCHANTING_OWNER, "SkillOwnerTwo", 0);
        ManasSkillInstance instance = instance("banchanting");
        // First with an empty hand, then with an unenchanted item: each press gives the same
        // message and leaves the cooldown at 0.
        instance.getSkill().onPressed(instance, owner, 0, 0);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new Item()));
        instance.getSkill().onPressed(instance, owner, 0, 0);
        assertEquals(List.of("You need to hold an enchanted item.", "You need to hold an enchanted item."), owner.chat);
        assertEquals(0, instance.getCoolDown(0));
    }

    private List<MagicExplosion> explosions() {
        // A 100×128×100 box around the origin holds every explosion these tests can create.
        return level.getEntitiesOfClass(MagicExplosion.class, new AABB(-50, 0, -50, 50, 128, 50), e -> true);
    }

    @Test
    void kaboomExplodesAtTheBlockLookedAt() {
        // The owner stands at 0,64,0 facing +Z. The stone at 0,65,30 is the first block on that
        // line, and the explosion is centred on its position.
        Player owner = player(KABOOM_OWNER, "SkillOwnerThree", 0);
        level.setBlockAndUpdate(new BlockPos(0, 65, 30), Blocks.STONE.defaultBlockState());
        ManasSkillInstance instance = instance("kaboom");
        instance.getSkill().onPressed(instance, owner, 0, 0);

        MagicExplosion explosion = explosions().get(0);
        assertEquals(List.of(0.0, 65.0, 30.0), List.of(explosion.getX(), explosion.getY(), explosion.getZ()));
        assertEquals(50, explosion.getLife());
        assertEquals(1, explosion.getTickEachHit());
        assertEquals(250, explosion.getSecondaryDamage());
        assertEquals(150, explosion.getSize());
        assertTrue(explosion.isElementalAttack());
        assertSame(instance.getSkill(), explosion.getSkill());
        // Unmastered: damage 250, size 150, cooldown 25.
        assertEquals(25, instance.getCoolDown(0));

        instance.setMastery(instance.getSkill().getMaxMastery());
        // At max mastery the same press gives damage 750, size 500 and a cooldown of 10; the new
        // explosion is the second entity found.
        instance.getSkill().onPressed(instance, owner, 0, 0);
        MagicExplosion mastered = explosions().get(1);
        assertEquals(750, mastered.getSecondaryDamage());
        assertEquals(500, mastered.getSize());
        assertEquals(10, instance.getCoolDown(0));
    }

    @Test
    void kaboomAtNothingAddsNoExplosionAndNoCooldown() {
        Player owner = player(KABOOM_OWNER, "SkillOwnerThree", 0);
        ManasSkillInstance instance = instance("kaboom");
        // With no block in view the press spawns nothing and leaves the cooldown at 0.
        instance.getSkill().onPressed(instance, owner, 0, 0);
        assertEquals(List.of(), explosions());
        assertEquals(0, instance.getCoolDown(0));
    }

    /**
     * Tensura's anti-skill effect, looked up the way entity.getEffect expects it.
     */
    private static final Holder<MobEffect> ANTI_SKILL = TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL);

    @Test
    void antiSkillAuraTogglesWithAMessage() {
        Player owner = player(AURA_OWNER, "SkillOwnerOne", 0);
        LivingEntity enemy = living(5);
        ManasSkillInstance instance = instance("anti_skill_aura");
        instance.getSkill().onPressed(instance, owner, 0, 0);
        assertTrue(instance.isToggled());
        // Each press flips the toggle and reports the new state in chat.
        instance.getSkill().onPressed(instance, owner, 0, 0);
        assertFalse(instance.isToggled());
        assertEquals(List.of("Anti-Skill Aura Activated!", "Anti-Skill Aura Deactivated!"), owner.chat);
        // Once toggled off, a tick puts no effect on the enemy five blocks away.
        instance.tick(owner);
        assertNull(enemy.getEffect(ANTI_SKILL));
    }

    @Test
    void antiSkillAuraReachesOnlyEnemiesInRange() {
        Player owner = player(AURA_OWNER, "SkillOwnerOne", 0);
        LivingEntity enemy = living(5);
        LivingEntity ally = living(-5);
        owner.setTeam("bananas");
        ally.setTeam("bananas");
        // Closer than the enemy, but an invulnerable player is skipped.
        Player invulnerable = player(UUID.randomUUID().toString(), "Creative", 3);
        invulnerable.getAbilities().invulnerable = true;
        LivingEntity far = living(12);
        ManasSkillInstance instance = instance("anti_skill_aura");
        instance.setToggled(true);

        // One tick with the owner at x 0: only the enemy at x 5 gets 120 ticks of anti-skill,
        // tagged with the owner and the skill. The teammate, the invulnerable player, the entity
        // at x 12 and the owner are all passed over, and mastery rises by one.
        instance.tick(owner);
        MobEffectInstance effect = enemy.getEffect(ANTI_SKILL);
        assertEquals(120, effect.getDuration());
        assertEquals(owner.getUUID(), effect.tensura$getSource());
        assertSame(instance.getSkill(), effect.tensura$getSourceAbility());
        assertNull(ally.getEffect(ANTI_SKILL));
        assertNull(invulnerable.getEffect(ANTI_SKILL));
        assertNull(far.getEffect(ANTI_SKILL));
        assertNull(owner.getEffect(ANTI_SKILL));
        assertEquals(1, instance.getMastery());

        instance.setMastery(instance.getSkill().getMaxMastery());
        // At max mastery the reach grows enough to cover the entity 12 blocks away.
        instance.tick(owner);
        assertEquals(120, far.getEffect(ANTI_SKILL).getDuration());
    }

    @Test
    void antiSkillAuraOutOfEnergyDoesNothing() {
        Player owner = player(AURA_OWNER, "SkillOwnerOne", 0);
        // 4,999 is below the aura's cost, so the tick applies nothing, gains no mastery and leaves
        // the toggle on.
        EnergyHelper.setMagicule(owner, 4_999);
        LivingEntity enemy = living(5);
        ManasSkillInstance instance = instance("anti_skill_aura");
        instance.setToggled(true);
        instance.tick(owner);
        assertNull(enemy.getEffect(ANTI_SKILL));
        assertEquals(0, instance.getMastery());
        assertTrue(instance.isToggled());
    }

    private static MobEffectInstance bleed(int duration, LivingEntity source) {
        // Amplifier 2; the flags are ambient false, visible true and icon true. The source UUID is
        // what the damage is attributed to.
        MobEffectInstance bleed = new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(BuiltInRegistries.MOB_EFFECT.get(id("bleed"))), duration, 2, false, true, true);
        bleed.tensura$setSource(source.getUUID());
        return bleed;
    }

    @Test
    void bleedDrainsOnEvenRemainingDurations() {
        Player attacker = player(AURA_OWNER, "SkillOwnerOne", 10);
        LivingEntity victim = living(0);
        victim.addEffect(bleed(10, attacker));
        // Remaining duration 10 is even, so this tick drains 0.6 from the default 20 health, down
        // to 19.4, as blood drain from the attacker.
        victim.tick();
        assertEquals(19.4f, victim.getHealth(), 1e-5);
        assertSame(attacker, victim.getLastDamageSource().getEntity());
        assertTrue(victim.getLastDamageSource().is(TensuraDamageTypes.BLOOD_DRAIN));
        // With 9 ticks left, an odd count, no damage is dealt.
        victim.tick();
        assertEquals(19.4f, victim.getHealth(), 1e-5);
    }

    @Test
    void bleedSparesTheUndeadAndEnds() {
        // An entity that reports inverted heal and harm, as undead mobs do.
        LivingEntity zombie = new LivingEntity(level) {
            @Override
            public boolean isInvertedHealAndHarm() {
                return true;
            }
        };
        MobEffectInstance bleed = bleed(10, living(5));
        zombie.addEffect(bleed);
        // No damage is dealt, and after a single tick the effect is gone even though it was given
        // 10 ticks.
        zombie.tick();
        assertEquals(20, zombie.getHealth());
        assertNull(zombie.getEffect(bleed.getEffect()));
    }
}
