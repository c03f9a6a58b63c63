// Stand-in for gRPC's in-use handler of a channel (d): leaves idle mode.
package o5;

public class N0_2 {
    public final Q0_2 d;

    public N0_2(Q0_2 d) {
        this.d = d;
    }
}
