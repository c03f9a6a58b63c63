// Stand-in for gRPC's delayed name-resolver refresh: e is its channel.
package o5;

public class J0_2 {
    public final Q0_2 e;

    public J0_2(Q0_2 e) {
        this.e = e;
    }
}
