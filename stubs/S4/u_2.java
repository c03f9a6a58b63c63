// Stand-in for Fresco's default image decoder: only the members this project calls.
package S4;

import java.util.LinkedHashSet;

public class u_2 {
    public final y1.c_2 m;
    public final t1.b k, l;
    public final LinkedHashSet<r0.a_2> n = new LinkedHashSet<>();

    public u_2(y1.c_2 m, t1.b k, t1.b l) {
        this.m = m;
        this.k = k;
        this.l = l;
    }

    /** The default decode: a static bitmap at the image's own size. */
    public v1.c_2 u(v1.f_2 encoded, p1.c_2 options) {
        A0.b reference = m.a(encoded, options.a, -1, null);
        try {
            return new v1.e(reference, null, encoded.n, encoded.o);
        } finally {
            A0.b.t(reference);
        }
    }
}
