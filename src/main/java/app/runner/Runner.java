package app.runner;

/** Runs the app's jobs; ComponentHolder keeps one with its options. */
public interface Runner {
}
