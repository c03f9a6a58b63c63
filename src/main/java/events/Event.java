/*
 * Pairs a type string with an untyped payload, both fixed at construction.
 */
package events;

/** An event of a type with its payload. */
public final class Event {
    public final String type;
    public final Object payload;

    public Event(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
