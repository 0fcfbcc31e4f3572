// Plain stand-in for the mod loader.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    public static final Map<String, Enchantment> ENCHANTMENTS = new LinkedHashMap<>(); // by id, modid:name
}
