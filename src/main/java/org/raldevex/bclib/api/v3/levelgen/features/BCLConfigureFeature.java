/*
 * Binds a feature to one configuration so callers can place it with only a level, a position and a
 * random source; placeInWorld passes all four to the feature and returns the feature's own success
 * flag.
 */
package org.raldevex.bclib.api.v3.levelgen.features;

import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/**
 * A feature together with the configuration it places with.
 */
public class BCLConfigureFeature<F extends class_3031<FC>, FC> {
    private final F feature;
    private final FC configuration;

    public BCLConfigureFeature(F feature, FC configuration) {
        this.feature = feature;
        this.configuration = configuration;
    }

    public boolean placeInWorld(class_3218 level, class_2338 pos, class_5819 random) {
        return feature.method_13151(level, pos, random, configuration);
    }
}
