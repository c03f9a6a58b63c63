// Stand-in for gRPC OkHttp's transport exception handler.
package p5;

public interface d_2 {
    void q(Throwable failure);
}
