/*
 * Accepts FlowEmitter subscribers that its items will be emitted to.
 */
package reactive;

import flow.FlowEmitter;

/** Emits its items to each subscribed emitter. */
public interface EmitterSource {
    void subscribe(FlowEmitter emitter);
}
