/*
 * A Runnable that runs the given coordinator's work field each time it runs.
 */
package common;

import sync.Coordinator;

/** Does a coordinator's work (kind 14) when run. */
public class CoordinatorTask implements Runnable {
    final Coordinator coordinator;

    public CoordinatorTask(int kind, Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void run() {
        coordinator.work.run();
    }
}
