// Stand-in for gRPC's keep-alive manager: d is the transport it pings.
package o5;

public class N_2 {
    public final Y0_2 d;

    public N_2(Y0_2 d) {
        this.d = d;
    }
}
