// Stand-in for gRPC's stream listener, handed in by the stream's caller: g() is onReady.
package o5;

public interface StreamListener {
    void g();
}
