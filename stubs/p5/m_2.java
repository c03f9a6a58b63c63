// Stand-in for gRPC's OkHttpClientTransport: executor o, frame reader t, lock k, stream limit C,
// pending and started streams, and the failures it was told of.
package p5;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class m_2 implements d_2 {
    public final Executor o;
    public final Runnable t;
    public final Object k = new Object();
    public int C;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
    public final ArrayList<Object> started = new ArrayList<>();
    public final ArrayList<Throwable> failures = new ArrayList<>();

    public m_2(Executor o, Runnable t) {
        this.o = o;
        this.t = t;
    }

    /** Starts pending streams while under the limit C. */
    public void u() {
        while (!pending.isEmpty() && started.size() < C) {
            started.add(pending.poll());
        }
    }

    @Override
    public void q(Throwable failure) {
        failures.add(failure);
    }
}
