/*
 * Mod entry point; its constructor attaches the enchantment DeferredRegister to the mod event bus
 * so the enchantments get registered.
 */
package com.minovio.cursedenchantments;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cursedenchantments")
public class CursedEnchantmentsMod {
    /**
     * Shared namespace for the enchantment registry and the event subscribers.
     */
    public static final String MODID = "cursedenchantments";

    public CursedEnchantmentsMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // DeferredRegister for enchantments
        ModEnchantments.ENCHANTMENTS.register(modEventBus);
        
    }
}
