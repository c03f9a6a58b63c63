// Stand-in for gRPC OkHttp's AsyncSink: its buffer (l), sink (s), socket (t) and exception handler (n).
package p5;

import java.net.Socket;

public class c_2 {
    public final J6.j_2 l = new J6.j_2();
    public final d_2 n;
    public J6.z_2 s;
    public Socket t;

    public c_2(d_2 n) {
        this.n = n;
    }
}
