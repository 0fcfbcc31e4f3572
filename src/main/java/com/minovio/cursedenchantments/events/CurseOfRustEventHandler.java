package com.minovio.cursedenchantments.events;

import com.minovio.cursedenchantments.CursedEnchantmentsMod;
import com.minovio.cursedenchantments.ModEnchantments;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CursedEnchantmentsMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CurseOfRustEventHandler {

    // Right-click item damage
    @SubscribeEvent
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        if (!(event.getEntity() instanceof Player)) return;

        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        // Only the stack being used is checked, so a cursed item in the other hand is left alone.
        int level = EnchantmentHelper.m_44843_(ModEnchantments.CURSE_OF_RUST.get(), stack);

        if (level > 0) {
            applyRust(stack, player, level);
        }
    }

    // Item hits entity damage
    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        if (!(event.getEntity() instanceof Player)) return;

        Player player = event.getEntity();
        // This always reads the main hand, whichever hand made the attack.
        ItemStack stack = player.m_21205_(); // main hand

        int level = EnchantmentHelper.m_44843_(ModEnchantments.CURSE_OF_RUST.get(), stack);

        if (level > 0) {
            applyRust(stack, player, level);
        }
    }

    // Player wearing armor damage
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // LivingHurtEvent fires for every living entity, so this limits rust to players.
        if (!(event.getEntity() instanceof Player)) return;

        Player player = (Player) event.getEntity();

        // Every hurt event wears each cursed piece by its level, however small the damage was.
        for (ItemStack armor : player.m_6168_()) { // all armor slots
            int level = EnchantmentHelper.m_44843_(ModEnchantments.CURSE_OF_RUST.get(), armor);
            if (level > 0) {
                applyRust(armor, player, level);
            }
        }
    }

    // Helper method that safely damages the item
    private static void applyRust(ItemStack stack, Player player, int level) {
        // Empty stacks are skipped before any damage is applied.
        if (stack.m_41619_()) return;

        // Damage scaled by level: higher level = more damage
        for (int i = 0; i < level; i++) {
            // One point per iteration, so the loop count equals the level. The callback runs when
            // the item breaks and passes the slot the item goes in, the main hand for a plain item.
            stack.m_41622_(1, player, (e) -> {
                if (e instanceof Player p) {
                    p.m_21166_(Player.m_147233_(stack));
                }
            });
        }
    }
}
