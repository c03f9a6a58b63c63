/*
 * Immutable pair of the task key to run and the data handed to it.
 */
package headless;

/** A headless task to start: its task key and data. */
public final class Token {
    public final String taskKey;
    public final Object data;

    public Token(String taskKey, Object data) {
        this.taskKey = taskKey;
        this.data = data;
    }
}
