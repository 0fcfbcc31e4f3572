/*
 * Curse enchantment that defines only fixed flags and a level cap here; the damage it causes is
 * applied by CurseOfRustEventHandler, one durability point per level on each use, attack or hurt.
 */
package com.minovio.cursedenchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfRustEnchantment extends Enchantment {

    public CurseOfRustEnchantment(Rarity rarity, EnchantmentCategory type, EquipmentSlot[] slots) {
        super(rarity, type, slots);
    }

    @Override 
    public int m_6586_() {
        return 3; // allow levels up to 3
    }

    @Override
    public boolean m_6589_() {
        return true; // curse
    }

    @Override
    public boolean m_6591_() {
        return false; // not treasure
    }
}
