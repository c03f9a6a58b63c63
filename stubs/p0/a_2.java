// Stand-in for Kotlin's ranges helpers: only the members this project calls.
package p0;

public final class a_2 {
    /** The progression over the same range, stepping by step in its own direction. */
    public static m6.a_2 s(m6.a_2 progression, int step) {
        return new m6.a_2(progression.k, progression.l, progression.m > 0 ? step : -step);
    }
}
