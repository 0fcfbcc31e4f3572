// Plain stand-in for the game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health;
    private final float maxHealth;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));

    public LivingEntity(Level level, UUID uuid, float maxHealth) {
        super(level, uuid);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    /**
     * Always replaces an instance of the same effect, unlike the game, which merges the new one
     * into an existing instance and reports whether it was added.
     */
    public void m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
    }

    public Iterable<ItemStack> m_6168_() {
        return armor;
    }

    public static EquipmentSlot m_147233_(ItemStack stack) {
        return stack.getEquipmentSlot() != null ? stack.getEquipmentSlot() : EquipmentSlot.MAINHAND;
    }

    public void m_21166_(EquipmentSlot slot) {
        slot.ordinal(); // the game tells onlookers which slot's item broke, and has no event for no slot
    }
}
