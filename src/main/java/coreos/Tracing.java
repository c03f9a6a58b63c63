/*
 * Opens and closes trace sections; each beginSection needs a matching endSection on the same
 * thread.
 */
package coreos;

import android.os.Trace;

/** Trace sections, handed to android.os.Trace. */
public final class Tracing {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
