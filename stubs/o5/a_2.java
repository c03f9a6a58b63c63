// Stand-in for gRPC's stream transport state: k is its deframer.
package o5;

public class a_2 {
    public final Deframer k;

    public a_2(Deframer k) {
        this.k = k;
    }
}
