/*
 * Collects items in a list; flush passes each item to the receiver in order, then clears the list.
 */
package dispatch;

import java.util.ArrayList;
import java.util.function.Consumer;

/** Queues items and flushes them to its receiver. */
public class Dispatcher {
    public final ArrayList<Object> queue = new ArrayList<>();
    final Consumer<Object> receiver;

    public Dispatcher(Consumer<Object> receiver) {
        this.receiver = receiver;
    }

    public synchronized void flush() {
        for (Object item : queue) {
            receiver.accept(item);
        }
        queue.clear();
    }
}
