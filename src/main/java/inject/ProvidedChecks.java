package inject;

/** Checks on what a provider returns. */
public final class ProvidedChecks {
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
