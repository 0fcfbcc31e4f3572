/*
 * Each player tick on the server, takes the highest Adrenaline level from armor slots 0 and 1.
 * While health is at or below 30% of max, it applies two effects for 40 ticks at amplifier level
 * minus one.
 */
package com.minovio.cursedenchantments.events;

import com.minovio.cursedenchantments.CursedEnchantmentsMod;
import com.minovio.cursedenchantments.ModEnchantments;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CursedEnchantmentsMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AdrenalineEventHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        if (player.m_9236_().f_46443_) return; // server-side only

        // find the highest level across boots and leggings
        int level = 0;
        ItemStack boots = player.m_150109_().f_35975_.get(0);    // 0 = feet
        ItemStack leggings = player.m_150109_().f_35975_.get(1); // 1 = legs

        level = Math.max(level, EnchantmentHelper.m_44843_(ModEnchantments.ADRENALINE.get(), boots));
        level = Math.max(level, EnchantmentHelper.m_44843_(ModEnchantments.ADRENALINE.get(), leggings));

        // Example: max health 20 gives threshold 6.0, so health 6 triggers and 6.5 does not; level
        // 3 becomes amplifier 2.
        if (level > 0 && player.m_21223_() <= player.m_21233_() * 0.30f) {
            // Speed and Strength
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, level -1, false, false, true));
            // Reapplied every tick while the condition holds, so the effects stay up to 40 ticks
            // after it stops holding.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, level -1, false, false, true));
        }
    }
}
