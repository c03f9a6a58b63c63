// Stand-in for gRPC's delayed call: the calls buffered until its real call is set.
package o5;

import java.util.ArrayList;

public class M1_2 {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** Runs the buffered calls in order. */
    public void n() {
        ArrayList<Runnable> calls = new ArrayList<>(pending);
        pending.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }
}
