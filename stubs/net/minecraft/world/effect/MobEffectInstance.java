// Plain stand-in for the game.
package net.minecraft.world.effect;

/** An effect for duration ticks, where amplifier 0 is level I. */
public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {}
