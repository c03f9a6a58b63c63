package reactive;

import java.util.concurrent.Executor;

/** Runs scheduled work on its executor. */
public class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
