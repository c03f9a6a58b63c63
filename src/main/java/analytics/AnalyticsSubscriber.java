/*
 * Pairs an analytics connector with the handle its registration returns; handle stays null until
 * assigned.
 */
package analytics;

import connector.AnalyticsConnector;

/** Subscribes to the analytics events of its connector; handle is the registration. */
public class AnalyticsSubscriber {
    public final AnalyticsConnector connector;
    public Object handle;

    public AnalyticsSubscriber(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
