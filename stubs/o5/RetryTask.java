// Stand-in for gRPC's retry of a retriable stream: m is the stream.
package o5;

public class RetryTask {
    public final G0_2 m;

    public RetryTask(G0_2 m) {
        this.m = m;
    }
}
