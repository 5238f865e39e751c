// Stand-in for the game engine's random source.
package net.minecraft;

public interface class_5819 {}
