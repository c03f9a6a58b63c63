// Stand-in for androidx.activity's fully-drawn executor: runs its one pending task.
package androidx.activity;

public class h_2 {
    public Runnable a;

    /** Runs and clears e's pending task. */
    public static void b(h_2 e) {
        Runnable r = e.a;
        e.a = null;
        if (r != null) {
            r.run();
        }
    }
}
