// Plain stand-in for the game.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

/**
 * Caller supplies the UUID; the game generates it.
 */
public class Entity {
    private final Level level;
    private final UUID uuid;

    public Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }
}
