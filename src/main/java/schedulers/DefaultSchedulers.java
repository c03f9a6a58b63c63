/*
 * Supplies one shared WorkScheduler over a cached thread pool, which creates threads on demand and
 * reuses idle ones.
 */
package schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import scheduling.WorkScheduler;

/** The scheduler used when none is configured: background daemon threads. */
public final class DefaultSchedulers {
    public static final WorkScheduler DEFAULT = new WorkScheduler(Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable work) {
            Thread thread = new Thread(work, "default-scheduler");
            // Daemon threads don't keep the JVM alive, so queued work never delays exit. All
            // threads share the name default-scheduler.
            thread.setDaemon(true);
            return thread;
        }
    }));
}
