/*
 * Starts with a placeholder Value that returns null and a handler that ignores results; both
 * fields are public and can be reassigned.
 */
package components;

import inject.Listener;
import inject.Value;

/** A value provided later, once; its handler is told then. */
public class DeferredProvider {
    public static final Value NOT_PROVIDED = new Value() {
        @Override
        public Object get() {
            return null;
        }
    };
    public Value delegate = NOT_PROVIDED;
    public Listener handler = new Listener() {
        @Override
        public void onResult(Value value) {
        }
    };
}
