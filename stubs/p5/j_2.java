// Stand-in for gRPC OkHttp's stream transport state: keeps the failure that ends the stream.
package p5;

public class j_2 extends o5.a_2 {
    public Throwable failure;

    public j_2(o5.Deframer deframer) {
        super(deframer);
    }

    /** Deframing failed: the stream ends with the cause. */
    public void b(Throwable cause) {
        failure = cause;
    }
}
