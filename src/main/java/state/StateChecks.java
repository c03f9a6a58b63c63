/*
 * checkState throws a plain IllegalStateException, with no message, when the condition is false.
 */
package state;

/** State checks. */
public final class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
