/*
 * Collects runnables in a deque created on first use and drains them in FIFO order when run is
 * called.
 */
package nodes;

import java.util.ArrayDeque;
import work.WorkHandle;

/** Queues tasks until run; task is the handle of its running work. */
public class Queue implements TaskSink {
    public WorkHandle task;
    public ArrayDeque<Runnable> pending;

    public synchronized void enqueue(Runnable r) {
        if (pending == null) {
            pending = new ArrayDeque<>();
        }
        pending.add(r);
    }

    /** Runs the queued tasks in order. */
    public void run() {
        Runnable r;
        while (true) {
            synchronized (this) {
                // Polls under the lock but runs each task outside it, so a task may enqueue more,
                // and those run in the same drain.
                if (pending == null || (r = pending.poll()) == null) {
                    return;
                }
            }
            r.run();
        }
    }
}
