/*
 * Tests GiantSaplingGrowth.tryGrow on 2x2 sapling quads at height 64. A level subclass records
 * block-update notices, and each test plants states, then grows through a feature that places LOG
 * at its origin only when the block above is air. Each test then compares the result, the block
 * states read back and the recorded positions.
 */
package org.raldevex.betternether.blocks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import org.junit.Test;

import org.raldevex.bclib.api.v3.levelgen.features.BCLConfigureFeature;

public class GiantSaplingGrowthTest {
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 SAPLING = new class_2248().method_9564();
    private static final class_2680 OTHER_SAPLING = new class_2248().method_9564();
    private static final class_2680 LOG = new class_2248().method_9564();

    private final List<class_2338> told = new ArrayList<>();
    private final class_3218 level = new class_3218() {
        @Override
        public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
            // Records the position only for a sapling-to-air change with flag 2; any other notice
            // adds null, which makes the told assertions fail.
            told.add(oldState == SAPLING && newState == AIR && flags == 2 ? pos : null);
        }
    };

    private static class_2338 at(int x, int z) {
        return new class_2338(x, 64, z);
    }

    private void plant(class_2680 state, class_2338... positions) {
        for (class_2338 pos : positions) level.method_8652(pos, state, 3);
    }

    private List<class_2680> states(class_2338... positions) {
        return Arrays.stream(positions).map(level::method_8320).toList();
    }

    private GiantSaplingGrowth.Result grow(class_2338 pos) {
        // Accepting OTHER_SAPLING as well lets a quad mix both sapling kinds.
        return GiantSaplingGrowth.tryGrow(level, pos, SAPLING, new BCLConfigureFeature<>((l, origin, r, log) ->
                l.method_8320(origin.method_10069(0, 1, 0)) == AIR && l.method_8652(origin, log, 3), LOG),
                s -> s == SAPLING || s == OTHER_SAPLING, new class_5819() {});
    }

    @Test
    public void grownPlacesAtFirstQuadCornerAndTellsOfAirLeft() {
        plant(SAPLING, at(0, 0), at(1, 0), at(2, 0), at(0, 1), at(1, 1), at(2, 1), at(0, 2), at(1, 2), at(2, 2));
        assertEquals(GiantSaplingGrowth.Result.GROWN, grow(at(1, 1)));
        assertEquals(List.of(LOG), states(at(1, 1)));
        // Growing at (1,1) in a 3x3 field expects the log at (1,1) and notices, in this order, for
        // the other three corners of the quad reaching toward +x and +z.
        assertEquals(List.of(at(2, 1), at(1, 2), at(2, 2)), told);
    }

    @Test
    public void noRoomPutsEachSaplingBackAndTellsNothing() {
        plant(SAPLING, at(0, 0), at(1, 0));
        // The block at (0,65,0) sits above the quad's (0,0) corner; the test expects NO_ROOM and
        // each position back to its own sapling kind.
        plant(OTHER_SAPLING, at(0, 1), at(1, 1), new class_2338(0, 65, 0));
        assertEquals(GiantSaplingGrowth.Result.NO_ROOM, grow(at(1, 1)));
        assertEquals(List.of(SAPLING, SAPLING, OTHER_SAPLING, OTHER_SAPLING),
                states(at(0, 0), at(1, 0), at(0, 1), at(1, 1)));
        assertEquals(List.of(), told);
    }

    @Test
    public void noQuadLeavesWorldUntouched() {
        plant(SAPLING, at(0, 0), at(1, 0), at(0, 1));
        // Three saplings in an L form no 2x2 quad, so (1,1) must still read as air.
        assertEquals(GiantSaplingGrowth.Result.NO_QUAD, grow(at(0, 0)));
        assertEquals(List.of(SAPLING, SAPLING, SAPLING, AIR), states(at(0, 0), at(1, 0), at(0, 1), at(1, 1)));
    }
}
