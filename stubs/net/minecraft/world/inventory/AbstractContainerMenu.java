// Plain stand-in for the game.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public void m_38946_() {
        // the game sends the menu's contents to the client; there is no client here
    }
}
