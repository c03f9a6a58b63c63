/*
 * Holds an app's context and options. After delete marks the app deleted, checkNotDeleted throws
 * IllegalStateException.
 */
package appcore;

import android.content.Context;

/** An initialised app: its context and options, usable until deleted. */
public class AppInstance {
    public final Context context;
    public final Options options;
    /**
     * The field is volatile, so a delete on one thread is seen by checks on other threads.
     */
    private volatile boolean deleted;

    public AppInstance(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("AppInstance was deleted");
    }

    /** The app's options. */
    public static class Options {
        public final String apiKey;

        public Options(String apiKey) {
            this.apiKey = apiKey;
        }
    }
}
