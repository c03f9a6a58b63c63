// Stand-in for gRPC's new-attempt task: l is the attempt, m the retry that made it.
package o5;

public class E1 {
    public final G1_2 l;
    public final RetryTask m;

    public E1(G1_2 l, RetryTask m) {
        this.l = l;
        this.m = m;
    }
}
