/*
 * Dispatches each intent to every listener in the shared static list, in the order they were
 * registered.
 */
package intents;

import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands incoming intents to the registered listeners. */
public class IntentHandler {
    public static final List<Consumer<Intent>> listeners = new CopyOnWriteArrayList<>();

    public static void handle(Intent intent) {
        // Copy-on-write iteration walks a snapshot, so listeners can be added or removed during
        // dispatch without ConcurrentModificationException.
        for (Consumer<Intent> l : listeners) {
            l.accept(intent);
        }
    }
}
