package com.minovio.cursedenchantments.events;

import com.minovio.cursedenchantments.CursedEnchantmentsMod;
import com.minovio.cursedenchantments.ModEnchantments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CursedEnchantmentsMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SoulboundEventHandler {

    private enum SlotType { MAIN, ARMOR, OFFHAND }

    /**
     * Records where each copy came from, so it can go back into the same kind of slot and at the
     * same index.
     */
    private static class SavedStack {
        final ItemStack stack;
        final SlotType type;
        final int index; // inventory index for MAIN, or armor index (0-3) for ARMOR, or 0 for OFFHAND

        SavedStack(ItemStack stack, SlotType type, int index) {
            this.stack = stack;
            this.type = type;
            this.index = index;
        }
    }

    // Temporarily store soulbound items by player UUID while death propagates
    private static final Map<UUID, List<SavedStack>> SOULBOUND_CACHE = new ConcurrentHashMap<>();

    // Save soulbound items when the player dies
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return; // server-side only
        if (player.m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) return; // the game keeps every item

        // Collect soulbound items from main, armor and offhand
        List<SavedStack> saved = new ArrayList<>();
        // Main inventory (includes hotbar)
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            ItemStack s = player.m_150109_().f_35974_.get(i);
            // A copy is cached, so later changes to the dead player's inventory don't reach the
            // saved stack.
            if (isSoulbound(s)) saved.add(new SavedStack(s.m_41777_(), SlotType.MAIN, i));
        }
        // Armor
        for (int i = 0; i < player.m_150109_().f_35975_.size(); i++) {
            ItemStack s = player.m_150109_().f_35975_.get(i);
            if (isSoulbound(s)) saved.add(new SavedStack(s.m_41777_(), SlotType.ARMOR, i));
        }
        // Offhand
        for (int i = 0; i < player.m_150109_().f_35976_.size(); i++) {
            ItemStack s = player.m_150109_().f_35976_.get(i);
            if (isSoulbound(s)) saved.add(new SavedStack(s.m_41777_(), SlotType.OFFHAND, i));
        }

        // Players with no soulbound items get no cache entry. A second death before the clone
        // replaces the earlier list.
        if (!saved.isEmpty()) {
            // Store copies keyed by player UUID for retrieval in clone event
            SOULBOUND_CACHE.put(player.m_20148_(), saved);
        }
    }

    // Prevent these items from dropping on the ground when the player dies
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Player)) return;
        // Without this filter the item would drop on the ground and also come back on respawn,
        // leaving two copies.
        event.getDrops().removeIf(drop -> isSoulbound(drop.m_32055_()));
    }

    // Restore soulbound items to the new player entity after death/respawn
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        if (!event.isWasDeath()) return; // only on death respawn
        UUID oldId = event.getOriginal().m_20148_();
        // Removing the entry makes the restore happen only once: a later clone for the same UUID
        // finds nothing.
        List<SavedStack> saved = SOULBOUND_CACHE.remove(oldId);
        if (saved == null || saved.isEmpty()) return;

        Player newPlayer = event.getEntity();

        for (SavedStack ss : saved) {
            ItemStack stack = ss.stack.m_41777_(); // work with a copy to avoid accidental mutations
            switch (ss.type) {
                // The saved index is used only if it is still in range and that slot is empty.
                // Otherwise the stack goes to any free slot, and if that fails it is dropped at
                // the player.
                case MAIN -> {
                    // try to place exactly into the same slot if empty, otherwise add to inventory
                    if (ss.index >= 0 && ss.index < newPlayer.m_150109_().f_35974_.size() &&
                            newPlayer.m_150109_().f_35974_.get(ss.index).m_41619_()) {
                        newPlayer.m_150109_().f_35974_.set(ss.index, stack);
                    } else {
                        boolean added = newPlayer.m_150109_().m_36054_(stack);
                        if (!added) {
                            // can't fit -> drop at player
                            newPlayer.m_36176_(stack, true);
                        }
                    }
                }
                case ARMOR -> {
                    // If the armor slot is taken, the piece goes into the general inventory and is
                    // not worn.
                    if (ss.index >= 0 && ss.index < newPlayer.m_150109_().f_35975_.size() &&
                            newPlayer.m_150109_().f_35975_.get(ss.index).m_41619_()) {
                        newPlayer.m_150109_().f_35975_.set(ss.index, stack);
                    } else {
                        boolean added = newPlayer.m_150109_().m_36054_(stack);
                        if (!added) newPlayer.m_36176_(stack, true);
                    }
                }
                case OFFHAND -> {
                    if (ss.index >= 0 && ss.index < newPlayer.m_150109_().f_35976_.size() &&
                            newPlayer.m_150109_().f_35976_.get(ss.index).m_41619_()) {
                        newPlayer.m_150109_().f_35976_.set(ss.index, stack);
                    } else {
                        boolean added = newPlayer.m_150109_().m_36054_(stack);
                        if (!added) newPlayer.m_36176_(stack, true);
                    }
                }
            }
        }

        // Ensure inventory and containers sync to client
        newPlayer.m_150109_().m_6596_();
        if (newPlayer.f_36096_ != null) newPlayer.f_36096_.m_38946_();
    }

    private static boolean isSoulbound(ItemStack stack) {
        // Null and empty stacks count as not soulbound, so empty slots never reach the enchantment
        // lookup.
        if (stack == null || stack.m_41619_()) return false;
        return EnchantmentHelper.m_44843_(ModEnchantments.SOULBOUND.get(), stack) > 0;
    }
}
