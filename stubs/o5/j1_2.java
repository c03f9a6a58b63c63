// Stand-in for gRPC's deframer request task: a is the deframer.
package o5;

public class j1_2 {
    public final Deframer a;

    public j1_2(Deframer a) {
        this.a = a;
    }
}
