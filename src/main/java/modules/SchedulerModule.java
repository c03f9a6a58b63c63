package modules;

/** Provides the scheduler that background work runs on. */
public class SchedulerModule {
}
