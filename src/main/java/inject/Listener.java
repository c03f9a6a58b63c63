/*
 * Callback that receives the Value whose get supplies the actual result.
 */
package inject;

/** Told when a value becomes available. */
public interface Listener {
    void onResult(Value value);
}
