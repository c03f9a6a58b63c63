/*
 * Returns a non-null value unchanged for inline use; null throws NullPointerException with
 * message.
 */
package helpers;

/** Null checks. */
public final class ObjectChecks {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
