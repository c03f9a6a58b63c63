// Stand-in for gRPC's AtomicBackoff.State: the value read (b) from its backoff (c).
package A6;

public class a_2 {
    public final long b;
    public final Object c;

    public a_2(o5.j_2 c) {
        this.c = c;
        b = c.b.get();
    }
}
