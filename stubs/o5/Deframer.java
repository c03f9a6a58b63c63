// Stand-in for gRPC's message deframer: counts the messages asked of it.
package o5;

public class Deframer {
    public int requested;

    /** Asks for one more message. */
    public void f() {
        requested++;
    }
}
