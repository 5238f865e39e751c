// Stand-in for the game engine's block state.
package net.minecraft;

public class class_2680 {}
