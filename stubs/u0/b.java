// Stand-in for Fresco's ConstrainedExecutorService: queued work (n) run by at most max workers.
package u0;

import app.recycler.TaskRunnable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class b {
    public final String k;
    public final BlockingQueue<Runnable> n = new LinkedBlockingQueue<>();
    /** Workers started and not yet finished. */
    public final AtomicInteger p = new AtomicInteger();
    public final int max;
    public final Executor executor;

    public b(String name, int max, Executor executor) {
        k = name;
        this.max = max;
        this.executor = executor;
    }

    /** Starts another worker on the executor unless max are running. */
    public void b() {
        for (int count = p.get(); count < max; count = p.get()) {
            if (p.compareAndSet(count, count + 1)) {
                executor.execute(new TaskRunnable(26, this));
                return;
            }
        }
    }
}
