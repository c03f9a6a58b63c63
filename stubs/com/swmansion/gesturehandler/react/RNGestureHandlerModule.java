// Stand-in for react-native-gesture-handler's module: its registered handlers.
package com.swmansion.gesturehandler.react;

import java.util.HashMap;

public class RNGestureHandlerModule {
    public final HashMap<Integer, Object> handlers = new HashMap<>();

    /** Drops every handler. */
    public static void a(RNGestureHandlerModule m) {
        m.handlers.clear();
    }
}
