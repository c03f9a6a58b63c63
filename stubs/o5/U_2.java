// Stand-in for gRPC's delayed stream listener: k is the real listener.
package o5;

public class U_2 {
    public final StreamListener k;

    public U_2(StreamListener k) {
        this.k = k;
    }
}
