// Stand-in for gRPC's default store instance.
package o5;

public final class g1 {
    public static final g1 m = new g1();
}
