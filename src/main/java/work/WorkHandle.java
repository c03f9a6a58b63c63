package work;

import java.util.concurrent.Future;
import jobs.JobState;

/** The handle of running work and its state. */
public class WorkHandle {
    public final JobState state = new JobState();
    final Future<?> future;

    public WorkHandle(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
        state.cancelled = true;
    }
}
