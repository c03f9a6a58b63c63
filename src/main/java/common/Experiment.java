/*
 * A value object for one experiment: three strings and three long millisecond values, set once,
 * read through getters and printed by toString. It has no equals or hashCode, so two instances
 * compare by identity, unlike ActiveExperiment.
 */
package common;

/** An experiment's payload. */
public class Experiment {
    final String experimentId, variantId, triggerEvent;
    final long startTimeMillis, triggerTimeoutMillis, timeToLiveMillis;

    public Experiment(String experimentId, String variantId, String triggerEvent, long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    public String toString() {
        // Fields print in declaration order with their names, and a null string prints as null,
        // e.g. Experiment{experimentId=e1, variantId=null, ...}.
        return "Experiment{"
                + "experimentId=" + experimentId + ", "
                + "variantId=" + variantId + ", "
                + "triggerEvent=" + triggerEvent + ", "
                + "startTimeMillis=" + startTimeMillis + ", "
                + "triggerTimeoutMillis=" + triggerTimeoutMillis + ", "
                + "timeToLiveMillis=" + timeToLiveMillis
                + "}";
    }
}
