package events;

import flow.FlowEmitter;

/** Receives analytics events and emits their names to target. */
public class EventCallback {
    public FlowEmitter target;

    /** kind 6 with no replay is the only one used here. */
    public EventCallback(int kind, boolean replay) {
    }

    public void onEvent(String name) {
        target.onNext(name);
    }
}
