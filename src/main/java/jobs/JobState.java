/*
 * Volatile flags, so a write on one thread is visible to reads on others.
 */
package jobs;

/** Whether a job completed or was cancelled. */
public class JobState {
    public volatile boolean completed, cancelled;
}
