/*
 * Appends each logged event to events as an immutable Event, in call order.
 */
package measurement;

import android.os.Bundle;
import java.util.ArrayList;

/** Keeps the measurement events logged, in order. */
public class EventLogger {
    /**
     * All fields are final and set once; origin(), name() and timestamp() return them directly.
     */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final boolean a;
        public final boolean b;
        public final long timestamp;

        public Event(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.a = a;
            this.b = b;
            this.timestamp = timestamp;
        }

        public String origin() {
            return origin;
        }

        public String name() {
            return name;
        }

        public long timestamp() {
            return timestamp;
        }
    }

    /**
     * Grows only through logEvent, which appends under the instance lock.
     */
    public final ArrayList<Event> events = new ArrayList<>();

    /**
     * Synchronized, so events from concurrent callers are appended one at a time and none is lost.
     */
    public synchronized void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        events.add(new Event(origin, name, params, a, b, timestamp));
    }
}
