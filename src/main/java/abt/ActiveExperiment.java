/*
 * Holds one experiment's id, variant, trigger event, start time and two durations in milliseconds.
 * equals and hashCode both cover all six fields, so equal records also hash alike.
 */
package abt;

import java.util.Date;
import java.util.Objects;

/** An experiment set active with A/B testing. */
public final class ActiveExperiment {
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    /**
     * Both durations are stored as given; nothing checks them for zero or negative values.
     */
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ActiveExperiment(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        // The Date is stored by reference, so if the caller later changes it, this record's
        // equality and hash change too.
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal only to another ActiveExperiment with the same six fields.
        if (o instanceof ActiveExperiment) {
            ActiveExperiment other = (ActiveExperiment) o;
            // Objects.equals lets any of the three strings or the date be null, and two nulls
            // count as equal.
            return Objects.equals(experimentId, other.experimentId)
                    && Objects.equals(variantId, other.variantId)
                    && Objects.equals(triggerEvent, other.triggerEvent)
                    && Objects.equals(startTime, other.startTime)
                    && triggerTimeoutMillis == other.triggerTimeoutMillis
                    && timeToLiveMillis == other.timeToLiveMillis;
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(experimentId, variantId, triggerEvent, startTime, triggerTimeoutMillis, timeToLiveMillis);
    }
}
