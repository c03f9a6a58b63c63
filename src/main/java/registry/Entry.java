/*
 * Pairs a key with its payload in final fields; Registry.refresh sends a pending entry only after
 * its key shows up among the registered counts.
 */
package registry;

/** An event for the listeners of key. */
public class Entry {
    public final String key;
    public final Object payload;

    public Entry(String key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
