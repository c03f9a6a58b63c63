// Stand-in for Play services' connection to one API: its client and the calls waiting for it.
package i3;

import java.util.ArrayList;

public class m_2 {
    public final h3.b b_2;
    public final ArrayList<Runnable> queued = new ArrayList<>();
    public g3.b failure;

    public m_2(h3.b client) {
        b_2 = client;
    }

    /** The client is connected: runs the waiting calls in order. */
    public void h() {
        ArrayList<Runnable> calls = new ArrayList<>(queued);
        queued.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** Connecting failed: keeps the result. */
    public void g(g3.b result) {
        failure = result;
    }
}
