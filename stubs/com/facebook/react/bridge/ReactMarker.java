// Stand-in for React Native's ReactMarker: logs each performance marker.
package com.facebook.react.bridge;

import android.util.Log;

public class ReactMarker {
    public static void logMarker(ReactMarkerConstants name) {
        Log.v("ReactMarker", name.name());
    }
}
