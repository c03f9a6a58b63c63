/*
 * Queues entries and sends them to the React context. An entry is sent only when the registry is
 * enabled, a context is set and its key has a listener count. refresh walks the pending list under
 * the lock of the registered map and drops each entry that emit sends. Entries that can't be sent
 * yet stay queued for a later refresh.
 */
package registry;

import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** Emits entries to JavaScript listeners by key, queueing them until they can be sent. */
public class Registry {
    public Boolean enabled = false;
    public ReactContext context;
    /** Listener counts by key. */
    public final HashMap<String, Integer> registered = new HashMap<>();
    public final ArrayList<Entry> pending = new ArrayList<>();

    /** Emits entry when enabled with a context; false when it can't be sent. */
    public boolean emit(Entry entry) {
        if (!enabled || context == null) {
            return false;
        }
        context.emit(entry);
        return true;
    }

    /** Sends the pending entries that now can be. */
    public void refresh() {
        synchronized (registered) {
            Iterator<Entry> it = pending.iterator();
            while (it.hasNext()) {
                Entry e = it.next();
                // containsKey only tests presence, so a key mapped to a count of 0 still passes.
                // The && short-circuits, so emit is never tried for an unregistered key.
                if (registered.containsKey(e.key) && emit(e)) {
                    // Removing through the iterator lets the walk continue without a
                    // ConcurrentModificationException.
                    it.remove();
                }
            }
        }
    }
}
