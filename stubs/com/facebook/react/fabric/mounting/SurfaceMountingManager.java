// Stand-in for React Native's surface mounting manager: its root view and stopped state.
package com.facebook.react.fabric.mounting;

import android.view.View;

public class SurfaceMountingManager {
    public View rootView;
    public boolean stopped;

    /** Stops the surface, dropping its root view. */
    public static void a(SurfaceMountingManager m) {
        m.stopped = true;
        m.rootView = null;
    }

    /** Attaches view as the surface's root view. */
    public static void b(SurfaceMountingManager m, View view) {
        m.rootView = view;
    }
}
