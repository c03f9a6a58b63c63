// Stand-in for gRPC's SynchronizationContext: tasks run in order, one drain at a time.
package o5;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SyncContext implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
        }
        d();
    }

    /** Runs the queued tasks. */
    public synchronized void d() {
        for (Runnable task; (task = queue.poll()) != null; ) {
            task.run();
        }
    }
}
