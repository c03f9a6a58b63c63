// Stand-in for androidx.activity's fully-drawn reporter.
package androidx.activity;

public class l_2 {
    /** Reporters still drawing. */
    public int a;
    public boolean reported;

    /** Reports fully drawn once no reporter is left. */
    public synchronized void b() {
        if (a == 0) {
            reported = true;
        }
    }
}
