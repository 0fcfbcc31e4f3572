// Plain stand-in for the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * The game's Level has no public item list.
 */
public class Level {
    public final boolean f_46443_; // client side
    public final List<ItemEntity> items = new ArrayList<>();
    private final GameRules gameRules = new GameRules();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public GameRules m_46469_() {
        return gameRules;
    }
}
