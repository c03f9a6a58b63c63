/*
 * Returns a non-null value unchanged; null throws NullPointerException carrying message.
 */
package preconditions;

/** Argument checks. */
public final class ArgumentChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
