// Plain stand-in for the mod loader.
package net.minecraftforge.registries;

public class RegisterEvent {
}
