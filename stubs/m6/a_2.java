// Stand-in for Kotlin's int progression: first k, last l, step m, as kotlin-stdlib works them out.
package m6;

import kotlin.ranges.IntProgression;

public class a_2 {
    public final int k, l, m;

    public a_2(int first, int last, int step) {
        IntProgression p = IntProgression.Companion.fromClosedRange(first, last, step);
        k = p.getFirst();
        l = p.getLast();
        m = p.getStep();
    }
}
