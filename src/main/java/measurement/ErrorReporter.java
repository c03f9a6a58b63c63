/*
 * Reports an error for an app id, with an event name and an extra bundle.
 */
package measurement;

import android.os.Bundle;

/** Reports a measurement error as an event. */
public interface ErrorReporter {
    void reportError(String appId, String name, Bundle bundle);
}
