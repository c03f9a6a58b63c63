/*
 * Pushes each item given to onNext straight into downstream, on the calling thread, with no
 * buffering or filtering.
 */
package flow;

import java.util.function.Consumer;

/** Emits items to its downstream consumer. */
public class FlowEmitter {
    public final Consumer<Object> downstream;

    public FlowEmitter(Consumer<Object> downstream) {
        this.downstream = downstream;
    }

    public void onNext(Object item) {
        downstream.accept(item);
    }
}
