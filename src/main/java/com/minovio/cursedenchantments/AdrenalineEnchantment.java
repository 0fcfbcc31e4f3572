/*
 * Enchantment whose overrides return constants; the level argument is ignored, so every level from
 * 1 to 3 gets 1 and 50 from the first two hooks.
 */
package com.minovio.cursedenchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AdrenalineEnchantment extends Enchantment {

    public AdrenalineEnchantment(Rarity rarity, EnchantmentCategory type, EquipmentSlot[] slots) {
        super(rarity, type, slots);
    }

    @Override
    public int m_6183_(int level) {
        return 1;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    public int m_6586_() {
        return 3; // max level
    }
}
