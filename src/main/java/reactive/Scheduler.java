/*
 * A WorkScheduler built from a given Executor, adding nothing beyond the constructor.
 */
package reactive;

import java.util.concurrent.Executor;
import scheduling.WorkScheduler;

/** Runs scheduled work on its executor. */
public class Scheduler extends WorkScheduler {
    public Scheduler(Executor executor) {
        super(executor);
    }
}
