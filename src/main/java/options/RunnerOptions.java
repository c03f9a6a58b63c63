package options;

/** Options a runner is started with. */
public class RunnerOptions {
}
