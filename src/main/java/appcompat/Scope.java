/*
 * A serial executor: execute wraps each task in a MultiTask and queues it, and release passes the
 * next queued task to the underlying executor.
 */
package appcompat;

import app.runner.MultiTask;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one after another on its executor; release() hands on the next. */
public class Scope implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public Scope(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable r) {
        tasks.add(new MultiTask(this, 10, r));
        // A task is started only when none is active; otherwise the queued task waits for release.
        if (active == null) {
            release();
        }
    }

    public synchronized void release() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
