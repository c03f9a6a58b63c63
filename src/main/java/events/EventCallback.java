/*
 * Passes each event name straight to target's onNext on the caller's thread, so target must be
 * assigned before onEvent runs.
 */
package events;

import flow.FlowEmitter;

/** Receives analytics events and emits their names to target. */
public class EventCallback {
    public FlowEmitter target;

    /** Kind 6 (the only one used here) forwards to target. */
    public EventCallback(int kind, boolean b) {
    }

    public void onEvent(String name) {
        target.onNext(name);
    }
}
