/*
 * Hands each Runnable to the injected Executor; when and on which thread it runs depends entirely
 * on that executor.
 */
package scheduling;

import java.util.concurrent.Executor;

/** Runs the work handed to it on its executor. */
public class WorkScheduler {
    private final Executor executor;

    public WorkScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
