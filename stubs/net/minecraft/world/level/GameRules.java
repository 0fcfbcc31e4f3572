// Plain stand-in for the game.
package net.minecraft.world.level;

import java.util.HashSet;

public class GameRules extends HashSet<String> { // the rules that are on
    public static final String f_46133_ = "keepInventory";

    public boolean m_46207_(String rule) {
        return contains(rule);
    }
}
