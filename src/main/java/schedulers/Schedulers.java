/*
 * Exposes one shared reactive Scheduler that runs on the JVM's common ForkJoinPool instead of a
 * pool of its own.
 */
package schedulers;

import java.util.concurrent.ForkJoinPool;
import reactive.Scheduler;

/** The shared schedulers. */
public final class Schedulers {
    public static final Scheduler DEFAULT = new Scheduler(ForkJoinPool.commonPool());
}
