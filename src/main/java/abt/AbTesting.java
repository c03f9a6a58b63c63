/*
 * Keeps the experiments set active, and refuses every addition when analytics was unavailable at
 * construction.
 */
package abt;

import java.util.ArrayList;

/** Holds the active A/B experiments; needs analytics to report them. */
public class AbTesting {
    public final boolean analytics;
    public final ArrayList<ActiveExperiment> active = new ArrayList<>();

    public AbTesting(boolean analytics) {
        this.analytics = analytics;
    }

    /**
     * Synchronized on this instance; an equal experiment added twice is kept twice.
     */
    public synchronized void setActiveExperiment(ActiveExperiment experiment) throws AbtException {
        if (!analytics) {
            throw new AbtException("The Analytics SDK is not available.");
        }
        active.add(experiment);
    }
}
