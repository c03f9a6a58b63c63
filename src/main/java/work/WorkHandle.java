/*
 * Wraps work in a FutureTask that yields no value. run executes it on the calling thread. The
 * task's done hook and cancel both record the outcome in the shared JobState.
 */
package work;

import java.util.concurrent.FutureTask;
import jobs.JobState;

/** The handle of work, run where it is handed, and its state: completed once the work is done, cancelled when cancel() stopped it. */
public class WorkHandle implements Runnable {
    public final JobState state = new JobState();
    final FutureTask<Object> future;

    public WorkHandle(Runnable work) {
        future = new FutureTask<Object>(work, null) {
            @Override
            protected void done() {
                // done runs on every way of finishing, including cancellation and a thrown
                // exception. A thrown exception therefore still marks the state completed; only a
                // cancelled task is left uncompleted.
                if (!isCancelled()) {
                    state.completed = true;
                }
            }
        };
    }

    @Override
    public void run() {
        future.run();
    }

    public void cancel() {
        // cancel(true) succeeds only before the task has finished, and it interrupts a running
        // worker. done has already run inside cancel, so a cancelled task is never marked
        // completed. A late cancel leaves cancelled false.
        if (future.cancel(true)) {
            state.cancelled = true;
        }
    }
}
