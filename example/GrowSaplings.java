// Plays the host: grows saplings planted at the x,y,z arguments.
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.raldevex.bclib.api.v3.levelgen.features.BCLConfigureFeature;
import org.raldevex.betternether.blocks.GiantSaplingGrowth;

/**
 * Plants one sapling state at each x,y,z argument in a fresh level and asks GiantSaplingGrowth to
 * grow from the first position. It grows with a feature that puts a log at its origin only when
 * the block above is air. Then it prints the result and what each planted position now holds.
 */
public class GrowSaplings {
    public static void main(String[] args) {
        // Two separate blocks give two distinct state objects, so the == checks below can tell
        // sapling from log.
        class_2680 sapling = new class_2248().method_9564();
        class_2680 log = new class_2248().method_9564();
        class_3218 level = new class_3218();
        class_2338[] planted = new class_2338[args.length];
        for (int i = 0; i < args.length; i++) {
            String[] xyz = args[i].split(",");
            planted[i] = new class_2338(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
            level.method_8652(planted[i], sapling, 3);
        }
        // The && stops placement when the block above the origin is not air, and the predicate
        // accepts only this sapling state.
        System.out.println(GiantSaplingGrowth.tryGrow(level, planted[0], sapling, new BCLConfigureFeature<>(
                (l, origin, r, state) -> l.method_8320(origin.method_10069(0, 1, 0))
                        == class_2246.field_10124.method_9564() && l.method_8652(origin, state, 3), log),
                s -> s == sapling, new class_5819() {}));
        for (int i = 0; i < args.length; i++) {
            class_2680 state = level.method_8320(planted[i]);
            System.out.println(args[i] + ": " + (state == sapling ? "sapling" : state == log ? "log" : "air"));
        }
    }
}
