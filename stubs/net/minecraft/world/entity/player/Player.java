// Plain stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public AbstractContainerMenu f_36096_ = new AbstractContainerMenu(); // open menu

    public Player(Level level, UUID uuid) {
        super(level, uuid, 20);
    }

    /** What the game does when a player dies: it posts the death, then the drops of all it had unless kept, which land in the world. */
    public void die() {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
        List<ItemEntity> drops = new ArrayList<>();
        // Unlike the game, whose inventory empties each slot as it drops it, the stacks stay in
        // the dead player's lists here, as the same objects the drops hold.
        if (!m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) for (List<ItemStack> stacks : List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
            stacks.forEach(stack -> { if (!stack.m_41619_()) drops.add(new ItemEntity(m_9236_(), stack)); });
        }
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops));
        m_9236_().items.addAll(drops);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21205_() {
        return inventory.f_35974_.get(inventory.selected);
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return inventory.f_35975_;
    }

    public ItemEntity m_36176_(ItemStack stack, boolean thrownByPlayer) {
        ItemEntity item = new ItemEntity(m_9236_(), stack);
        m_9236_().items.add(item);
        return item;
    }
}
