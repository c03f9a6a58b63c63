package events;

/** An event of a type with its payload. */
public record Event(String type, Object payload) {
}
