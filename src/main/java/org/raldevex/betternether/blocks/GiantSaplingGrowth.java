package org.raldevex.betternether.blocks;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.raldevex.bclib.api.v3.levelgen.features.BCLConfigureFeature;

/**
 * Shared quad growth for giant saplings: find a 2x2 quad of saplings among the
 * four corner positions around the given position, clear it to air, then try
 * to place the supplied {@link BCLConfigureFeature}. On success, clients are
 * notified about quad positions the feature left as air; on failure the
 * saplings are put back exactly as they were.
 */
public final class GiantSaplingGrowth {

    /**
     * NO_QUAD means the world was not touched; NO_ROOM means the quad was cleared and then
     * restored.
     */
    public enum Result {
        /** No 2x2 quad of saplings was found at the four corner positions. */
        NO_QUAD,
        /** The feature placed and grew a giant tree. */
        GROWN,
        /** A quad was found, but the feature could not place. */
        NO_ROOM
    }

    private GiantSaplingGrowth() {}

    public static Result tryGrow(
            class_3218 level,
            class_2338 pos,
            class_2680 original,
            BCLConfigureFeature<?, ?> feature,
            Predicate<class_2680> partOfQuad,
            class_5819 random
    ) {
        // Tries the four 2x2 quads that contain pos, starting with pos as the min-x, min-z corner;
        // the first matching quad decides the result, even if placement then fails.
        for (int ox = 0; ox >= -1; ox--) {
            for (int oz = 0; oz >= -1; oz--) {
                class_2338 corner = pos.method_10069(ox, 0, oz);
                if (!isQuad(level, corner, partOfQuad)) continue;

                class_2680 air = class_2246.field_10124.method_9564();
                class_2680[] saved = new class_2680[4];
                int[] idx = {0};
                // Fill order matches forEachOfQuad's visiting order, so the restore below writes
                // each saved state back to the same position it came from.
                forEachOfQuad(corner, p -> saved[idx[0]++] = level.method_8320(p));
                // Clear the quad without notifying clients yet.
                forEachOfQuad(corner, p -> level.method_8652(p, air, 4));

                if (feature.placeInWorld(level, corner, random)) {
                    // Tell clients about quad positions the feature left as air.
                    forEachOfQuad(corner, p -> {
                        // Identity comparison works because the default air state is a shared
                        // instance. Passing original as the old state tells clients the sapling is
                        // gone.
                        if (level.method_8320(p) == air) level.method_8413(p, original, air, 2);
                    });
                    return Result.GROWN;
                }

                // Put the saplings back as they were.
                idx[0] = 0;
                // Restores with the same flag 4 used when clearing, so clients never see the quad
                // change when the feature fails to place.
                forEachOfQuad(corner, p -> level.method_8652(p, saved[idx[0]++], 4));
                return Result.NO_ROOM;
            }
        }
        return Result.NO_QUAD;
    }

    /**
     * corner is the min-x, min-z position; all four positions must pass partOfQuad.
     */
    private static boolean isQuad(class_3218 level, class_2338 corner, Predicate<class_2680> partOfQuad) {
        return partOfQuad.test(level.method_8320(corner))
                && partOfQuad.test(level.method_8320(corner.method_10069(1, 0, 0)))
                && partOfQuad.test(level.method_8320(corner.method_10069(0, 0, 1)))
                && partOfQuad.test(level.method_8320(corner.method_10069(1, 0, 1)));
    }

    private static void forEachOfQuad(class_2338 corner, Consumer<class_2338> action) {
        action.accept(corner);
        action.accept(corner.method_10069(1, 0, 0));
        action.accept(corner.method_10069(0, 0, 1));
        action.accept(corner.method_10069(1, 0, 1));
    }
}
