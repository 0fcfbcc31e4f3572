package com.minovio.cursedenchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * SoulboundEventHandler checks stacks for this enchantment directly, not by slot, so the empty
 * slot array passed in does not limit it.
 */
public class SoulboundEnchantment extends Enchantment {
    public SoulboundEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    @Override
    public int m_6586_() {
        return 1; // Only one level
    }

    @Override
    public boolean m_6591_() {
        return false; // Not a treasure-only enchant (can be obtained via table if allowed)
    }

    @Override
    public boolean m_6589_() {
        return false; // Not a curse; it's beneficial
    }
}
