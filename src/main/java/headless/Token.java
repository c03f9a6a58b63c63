package headless;

/** A headless task to start: its task key and data. */
public record Token(String taskKey, Object data) {
}
