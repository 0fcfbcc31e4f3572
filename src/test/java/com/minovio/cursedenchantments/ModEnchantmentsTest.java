/*
 * Loads the mod through the stub loader, then checks that the enchantment registry holds exactly
 * three ids, each with its expected m_6586_ value and m_6589_ flag.
 */
package com.minovio.cursedenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModEnchantmentsTest {

    @Test
    void loadingTheModRegistersTheThreeEnchantments() {
        ModLoader.load();
        Map<String, String> registered = new HashMap<>();
        // Each entry becomes text like "max 3, curse", with the suffix only when m_6589_ is true,
        // so one map equality checks every id and value and fails on any extra id.
        ForgeRegistries.ENCHANTMENTS.forEach((id, enchantment) ->
                registered.put(id, "max " + enchantment.m_6586_() + (enchantment.m_6589_() ? ", curse" : "")));
        assertEquals(Map.of("cursedenchantments:soulbound", "max 1", "cursedenchantments:adrenaline", "max 3",
                "cursedenchantments:curse_of_rust", "max 3, curse"), registered);
    }
}
