// Plain stand-in for the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0, 0);

    public final String item;
    public int count;
    public int damage;
    public final int maxDamage; // durability, 0 for an item that does not wear
    public EquipmentSlot equipmentSlot; // where it is worn, or null
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(String item, int count, int maxDamage) {
        this.item = item;
        this.count = count;
        this.maxDamage = maxDamage;
    }

    public ItemStack enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
        return this;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count, maxDamage);
        copy.damage = damage;
        copy.equipmentSlot = equipmentSlot;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean m_41619_() {
        return count <= 0;
    }

    public void m_41622_(int amount, LivingEntity entity, Consumer<LivingEntity> onBroken) {
        // Unlike the game, this runs on either side, wears a creative player's item too, and has
        // no Unbreaking roll to lower the amount.
        if (m_41619_() || maxDamage <= 0) return;
        damage += amount;
        if (damage >= maxDamage) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    public EquipmentSlot getEquipmentSlot() {
        return equipmentSlot;
    }
}
