/*
 * Passes each named event to every registered callback, in registration order.
 */
package connector;

import events.EventCallback;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the analytics events it gets to the registered callbacks. */
public class AnalyticsConnector {
    /**
     * The list is copy-on-write, so a callback registered during onEvent doesn't disturb the loop
     * already running.
     */
    public final CopyOnWriteArrayList<EventCallback> callbacks = new CopyOnWriteArrayList<>();

    /** Returns the registration's handle: the callback. */
    public Object register(EventCallback callback) {
        callbacks.add(callback);
        return callback;
    }

    public void onEvent(String name) {
        for (EventCallback callback : callbacks) {
            callback.onEvent(name);
        }
    }
}
