package measurement;

import android.os.Bundle;
import java.util.ArrayList;

/** Keeps the measurement events logged, in order. */
public class EventLogger {
    public record Event(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }

    public final ArrayList<Event> events = new ArrayList<>();

    public synchronized void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        events.add(new Event(origin, name, params, a, b, timestamp));
    }
}
