/*
 * Writes each message at debug level to Logcat under the tag Logger.
 */
package logging;

import android.util.Log;

/** Debug log. */
public final class Logger {
    public static void log(String message) {
        Log.d("Logger", message);
    }
}
