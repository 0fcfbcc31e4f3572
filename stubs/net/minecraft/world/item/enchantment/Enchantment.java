// Plain stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
    public enum Rarity { RARE, VERY_RARE }

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        // only the game's enchanting table reads these
    }

    public int m_6183_(int level) { // lowest enchanting cost
        return 10 * level;
    }

    public int m_6175_(int level) { // highest enchanting cost
        return m_6183_(level) + 20;
    }

    public int m_6586_() { // max level
        return 1;
    }

    public boolean m_6589_() { // curse
        return false;
    }

    public boolean m_6591_() { // treasure only
        return false;
    }
}
