/*
 * Drives the mod's three handlers end to end: after one load, each test builds stub players and
 * items, posts the events the game would send on the Forge bus, and checks the inventories,
 * effects, damage and dropped items left behind. Soulbound tests call die before a clone event.
 * They share the outer class's level, whose dropped items and game rules they read and change.
 */
package com.minovio.cursedenchantments.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovio.cursedenchantments.ModEnchantments;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/** The three handlers as the loaded mod runs them, through the events the game posts on its bus. */
class EventHandlersTest {
    /**
     * JUnit builds a fresh outer instance per test by default, so a rule or a drop left in this
     * level never carries over to the next test.
     */
    private final Level level = new Level(false);

    /**
     * load returns at once after its first call, and ModEnchantments' registry objects throw until
     * it has run.
     */
    @BeforeAll
    static void loadMod() {
        ModLoader.load();
    }

    @Nested
    class Soulbound {
        private final ItemStack dirt = new ItemStack("dirt", 64, 0);

        @Test
        void soulboundItemsComeBackToTheirSlotsOnceAfterDeath() {
            Player player = soulboundPlayer(level);
            player.m_150109_().f_35974_.set(6, dirt);
            // die posts the drops event with all four stacks; only the dirt may reach the world,
            // so the Soulbound pieces must be taken out of the drops.
            player.die();
            assertEquals(List.of("dirt"), level.items.stream().map(drop -> drop.m_32055_().item).toList());

            // The clone shares the dead player's UUID; each piece must return to its old list and
            // index.
            Inventory restored = respawn(player, new Player(level, player.m_20148_()), true);
            assertEquals(List.of("sword", "helmet", "shield"),
                    List.of(restored.f_35974_.get(5).item, restored.f_35975_.get(3).item, restored.f_35976_.get(0).item));
            assertEquals(3, held(restored));
            // A second clone of the same original gets nothing, so kept items are given back once
            // only.
            assertEquals(0, held(respawn(player, new Player(level, player.m_20148_()), true)));
        }

        @Test
        void takenSlotsFallBackToAFreeMainSlotThenToTheGround() {
            Player player = soulboundPlayer(level);
            player.die();
            Player crowded = new Player(level, player.m_20148_());
            // Every main slot but 0 holds dirt, so exactly one item still fits in the main list.
            Collections.fill(crowded.m_150109_().f_35974_, dirt);
            crowded.m_150109_().f_35974_.set(0, ItemStack.EMPTY);
            crowded.m_150109_().f_35975_.set(3, dirt);
            crowded.m_150109_().f_35976_.set(0, dirt);
            // The sword takes free slot 0; the helmet and shield then find their own slots and the
            // main list full, so they land in the level in that order.
            assertEquals("sword", respawn(player, crowded, true).f_35974_.get(0).item);
            assertEquals(List.of("helmet", "shield"), level.items.stream().map(drop -> drop.m_32055_().item).toList());
        }

        @Test
        void keptInventoryIsNotAddedTwice() {
            // keepInventory makes die drop nothing, and the clone already holds the three pieces,
            // as the game would have copied them.
            level.m_46469_().add(GameRules.f_46133_);
            Player player = soulboundPlayer(level);
            player.die();
            assertEquals(3, held(respawn(player, soulboundPlayer(level), true))); // the game gave back the whole inventory
        }

        @Test
        void nothingIsRestoredWithoutAServerSideDeath() {
            Player travelled = soulboundPlayer(level);
            travelled.die();
            // A clone not caused by death restores nothing, although this player did die.
            assertEquals(0, held(respawn(travelled, new Player(level, travelled.m_20148_()), false)));

            // A death on a client-side level, posted with no drops event, must leave the later
            // server-side clone empty.
            Player client = soulboundPlayer(new Level(true));
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(client));
            assertEquals(0, held(respawn(client, new Player(level, client.m_20148_()), true)));
        }

        /** A player with a Soulbound sword in main slot 5, helmet in armor slot 3 and shield in the offhand. */
        private static Player soulboundPlayer(Level level) {
            // Random UUID per call; the respawn tests give their clones the original's UUID
            // instead.
            Player player = new Player(level, UUID.randomUUID());
            player.m_150109_().f_35974_.set(5, new ItemStack("sword", 1, 100).enchant(ModEnchantments.SOULBOUND.get(), 1));
            player.m_150109_().f_35975_.set(3, new ItemStack("helmet", 1, 100).enchant(ModEnchantments.SOULBOUND.get(), 1));
            player.m_150109_().f_35976_.set(0, new ItemStack("shield", 1, 100).enchant(ModEnchantments.SOULBOUND.get(), 1));
            return player;
        }

        private static Inventory respawn(Player original, Player newPlayer, boolean wasDeath) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(newPlayer, original, wasDeath));
            return newPlayer.m_150109_();
        }

        private static long held(Inventory inventory) {
            return Stream.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_).flatMap(List::stream)
                    .filter(stack -> !stack.m_41619_()).count();
        }
    }

    @Nested
    class Adrenaline {

        @Test
        void lowHealthGivesSpeedAndStrengthAtTheLevelMinusOne() {
            // Health 6 of the stub player's 20, boots at level 2 and leggings at 1: the higher
            // level, 2, gives amplifier 1.
            Player player = tick(false, 6, 2, 1);
            for (MobEffectInstance effect : List.of(player.effects.get(MobEffects.f_19596_), player.effects.get(MobEffects.f_19600_))) {
                // In record order: amplifier 1, 40 ticks, ambient and visible false, showIcon
                // true, for speed and strength alike.
                assertEquals(List.of(1, 40, false, false, true),
                        List.of(effect.amplifier(), effect.duration(), effect.ambient(), effect.visible(), effect.showIcon()));
            }
        }

        @Test
        void theStrongerPieceWinsAndOnlyALowServerSidePlayerGetsEffects() {
            // Levels 1 and 3 give amplifier 2: the strongest piece counts, where summed levels
            // would give 3.
            assertEquals(2, tick(false, 6, 1, 3).effects.get(MobEffects.f_19600_).amplifier());
            // Health 7 gives nothing where 6 gave both effects, so the cutoff lies between them.
            assertTrue(tick(false, 7, 2, 1).effects.isEmpty());
            assertTrue(tick(true, 6, 2, 1).effects.isEmpty());
        }

        /** A player at that health, with boots and leggings of those Adrenaline levels, ticks once. */
        private static Player tick(boolean clientSide, float health, int bootsLevel, int leggingsLevel) {
            Player player = new Player(new Level(clientSide), UUID.randomUUID());
            player.health = health;
            player.m_150109_().f_35975_.set(0, new ItemStack("boots", 1, 100).enchant(ModEnchantments.ADRENALINE.get(), bootsLevel));
            player.m_150109_().f_35975_.set(1, new ItemStack("leggings", 1, 100).enchant(ModEnchantments.ADRENALINE.get(), leggingsLevel));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
            return player;
        }
    }

    @Nested
    class CurseOfRust {

        @Test
        void cursedItemsLoseOnePointPerLevelWhenUsedSwungOrWornWhileHurt() {
            Player player = new Player(level, UUID.randomUUID());
            Inventory inventory = player.m_150109_();
            // This stack is in no slot; the right-click event carries it, so only it rusts and the
            // cursed offhand piece does not.
            ItemStack used = rusty(3);
            inventory.f_35976_.set(0, rusty(2));
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, used));
            assertEquals(3, used.damage);
            assertEquals(0, inventory.f_35976_.get(0).damage);

            inventory.f_35974_.set(0, rusty(2));
            // selected starts at 0, so slot 0 is the main-hand item the swing wears down.
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player));
            assertEquals(2, inventory.f_35974_.get(0).damage);

            inventory.f_35975_.set(0, rusty(1));
            inventory.f_35975_.set(2, rusty(3));
            inventory.f_35975_.set(3, new ItemStack("helmet", 1, 100));
            // Each worn cursed piece loses its own level; the empty slot and the uncursed helmet
            // stay at 0.
            MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player));
            assertEquals(List.of(1, 0, 3, 0), inventory.f_35975_.stream().map(stack -> stack.damage).toList());
        }

        @Test
        void rustBreaksAWornOutItemAndSparesEntitiesThatAreNotPlayers() {
            ItemStack nearlyBroken = rusty(3);
            // With 2 of 100 durability left, a level 3 use must break it, leaving an empty stack.
            nearlyBroken.damage = 98;
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(new Player(level, UUID.randomUUID()), nearlyBroken));
            assertTrue(nearlyBroken.m_41619_());

            // Rust touches only players, so this mob's cursed armor stays undamaged.
            LivingEntity zombie = new LivingEntity(level, UUID.randomUUID(), 20);
            zombie.armor.set(0, rusty(2));
            MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(zombie));
            assertEquals(0, zombie.armor.get(0).damage);
        }

        private static ItemStack rusty(int level) {
            return new ItemStack("tool", 1, 100).enchant(ModEnchantments.CURSE_OF_RUST.get(), level);
        }
    }
}
