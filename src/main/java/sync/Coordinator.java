/*
 * Pairs a Scheduler with the Runnable meant to run through it. It only holds both in final fields
 * and schedules nothing itself.
 */
package sync;

import scheduling.Scheduler;

/** Coordinates a sync: its work runs through its scheduler. */
public class Coordinator {
    public final Scheduler scheduler;
    public final Runnable work;

    public Coordinator(Scheduler scheduler, Runnable work) {
        this.scheduler = scheduler;
        this.work = work;
    }
}
