package abt;

import java.util.Date;

/** An experiment set active with A/B testing. */
public record ActiveExperiment(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
}
