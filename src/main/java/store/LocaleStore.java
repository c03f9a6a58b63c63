/*
 * Reads the app's locale tags from a private app file, decoded as UTF-8 and with surrounding
 * whitespace trimmed.
 */
package store;

import android.content.Context;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The app locales' language tags kept in an app file. */
public final class LocaleStore {
    public static final String FILE = "application_locales";

    /** The stored tags, or "" when none are stored. */
    public static String readLocales(Context context) {
        try (InputStream in = context.openFileInput(FILE)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
