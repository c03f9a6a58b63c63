/*
 * Delegates to ProvisionChecks.requireProvided, so null throws and anything else comes back
 * unchanged.
 */
package inject;

/** Checks on what a provider returns: the same check as ProvisionChecks. */
public final class ProvidedChecks {
    public static <T> T checkProvided(T value) {
        return ProvisionChecks.requireProvided(value);
    }
}
