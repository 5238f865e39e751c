// Stand-in for the game engine's world-generation feature.
package net.minecraft;

/**
 * An interface here, unlike the game's abstract feature class.
 */
public interface class_3031<FC> {
    boolean method_13151(class_3218 level, class_2338 origin, class_5819 random, FC config);
}
