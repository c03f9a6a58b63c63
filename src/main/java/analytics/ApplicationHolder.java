/*
 * Holds the Android Application given at construction, and never replaces it.
 */
package analytics;

import android.app.Application;

/** The application analytics runs in. */
public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
