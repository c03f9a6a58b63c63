/*
 * Receives each event's origin, name, parameter bundle and timestamp.
 */
package measurementapi;

import android.os.Bundle;

/** Told of each measurement event. */
public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
