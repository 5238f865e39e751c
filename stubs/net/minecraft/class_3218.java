// Stand-in for the game engine's server level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps states in a map and reads unset positions as air; unlike the game's level, setting ignores
 * flags and always returns true, and notifying listeners does nothing.
 */
public class class_3218 {
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
}
