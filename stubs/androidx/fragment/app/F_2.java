// Stand-in for androidx's record of a launch for a result: the fragment's who (k) and the request code (l).
package androidx.fragment.app;

public class F_2 {
    public final String k;
    public final int l;

    public F_2(String k, int l) {
        this.k = k;
        this.l = l;
    }
}
