/*
 * Holds one DeferredRegister for enchantments and a RegistryObject handle for each of soulbound,
 * adrenaline and curse_of_rust. The suppliers run only when the register fires on the mod bus
 * after CursedEnchantmentsMod hooks it up, so get() on a handle is valid only after registration.
 * The event handlers use these handles to read enchantment levels from stacks.
 */
package com.minovio.cursedenchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    // Create a DeferredRegister for enchantments
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, CursedEnchantmentsMod.MODID);

    // Register Soulbound enchantment
    public static final RegistryObject<Enchantment> SOULBOUND =
            ENCHANTMENTS.register("soulbound", () ->
                    new SoulboundEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{}));

    /**
     * Slots are legs and feet, the same two armor stacks AdrenalineEventHandler reads.
     */
    public static final RegistryObject<Enchantment> ADRENALINE =
            ENCHANTMENTS.register("adrenaline", () ->
                    new AdrenalineEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.LEGS, EquipmentSlot.FEET}));

    /**
     * Covers both hands and all four armor slots; BREAKABLE restricts it to damageable items,
     * which the rust handler wears down.
     */
    public static final RegistryObject<Enchantment> CURSE_OF_RUST =
    ENCHANTMENTS.register("curse_of_rust", () ->
            new CurseOfRustEnchantment(
                    Enchantment.Rarity.VERY_RARE,
                    EnchantmentCategory.BREAKABLE,
                    new EquipmentSlot[]{
                            EquipmentSlot.MAINHAND,
                            EquipmentSlot.OFFHAND,
                            EquipmentSlot.FEET,
                            EquipmentSlot.LEGS,
                            EquipmentSlot.CHEST,
                            EquipmentSlot.HEAD
                    }
            )
    );

    private ModEnchantments() {
        // prevent instantiation
    }
}
