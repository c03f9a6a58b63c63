// Stand-in for PerfMark: a task start is counted on the tag (a).
package z5;

/**
 * Every call to c bumps the one shared static tag, recording no task name or timing.
 */
public final class b {
    public static final a_2 a = new a_2();

    public static void c() {
        a.started.incrementAndGet();
    }
}
