// Stand-in for OkHttp's task logging: FINE lines on the task runner's logger.
package Y4;

public final class k_2 {
    public static void a(x6.a_2 task, x6.b queue, String message) {
        x6.c_2.i.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** Nanoseconds as µs below 1 ms, ms below 1 s, else s, padded to 6. */
    public static String i(long ns) {
        // Negative ns all fall in the µs case here; OkHttp rounds each negative range in its own
        // unit.
        String s = ns < 999_500 ? (ns + 500) / 1_000 + " µs"
                : ns < 999_500_000 ? (ns + 500_000) / 1_000_000 + " ms"
                : (ns + 500_000_000) / 1_000_000_000 + " s ";
        return String.format("%6s", s);
    }
}
