// Plain stand-in for the game's start, not the real one: it loads the mod, then plays one moment per enchantment.
package example;

import com.minovio.cursedenchantments.ModEnchantments;
import java.util.UUID;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * Each moment's Forge event is posted by hand here, whereas the game fires PlayerEvent.Clone on
 * respawn, PlayerTickEvent twice per tick with a phase, and AttackEntityEvent on attack.
 */
public class Start {
    public static void main(String[] args) {
        ModLoader.load();
        Level level = new Level(false);

        Player player = new Player(level, UUID.randomUUID());
        player.m_150109_().f_35974_.set(4, new ItemStack("sword", 1, 250).enchant(ModEnchantments.SOULBOUND.get(), 1));
        player.m_150109_().f_35974_.set(7, new ItemStack("dirt", 64, 0));
        player.die();
        Player respawned = new Player(level, player.m_20148_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        System.out.println("Soulbound sword in slot 4 and dirt, death: dropped " + level.items.stream()
                .map(drop -> drop.m_32055_().item).toList() + ", slot 4 after respawn: " + respawned.m_150109_().f_35974_.get(4).item);

        Player hurt = new Player(level, UUID.randomUUID());
        hurt.health = 5;
        hurt.m_150109_().f_35975_.set(0, new ItemStack("boots", 1, 195).enchant(ModEnchantments.ADRENALINE.get(), 2));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(hurt));
        hurt.effects.values().forEach(effect -> System.out.printf("Adrenaline II boots at 5 of 20 health: %s %d for %d ticks%n",
                effect.effect().name(), effect.amplifier(), effect.duration()));

        Player fighter = new Player(level, UUID.randomUUID());
        fighter.m_150109_().f_35974_.set(0, new ItemStack("sword", 1, 250).enchant(ModEnchantments.CURSE_OF_RUST.get(), 3));
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(fighter));
        System.out.printf("Curse of Rust III sword, one attack: lost %d durability%n", fighter.m_21205_().damage);
    }
}
