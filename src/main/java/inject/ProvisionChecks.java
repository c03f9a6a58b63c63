/*
 * Passes non-null values through unchanged; null throws NullPointerException naming the
 * non-@Nullable @Provides rule.
 */
package inject;

/** Checks on what a provider gives. */
public final class ProvisionChecks {
    /** A provider may not give null. */
    public static <T> T requireProvided(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
