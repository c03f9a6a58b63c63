// Stand-in for gRPC's channel subchannel wrapper: f is its internal subchannel.
package o5;

public class P0_2 {
    public final u0_2 f;

    public P0_2(u0_2 f) {
        this.f = f;
    }
}
