// Stand-in for Fresco's log facade: formats and hands on to android.util.Log.
package x0;

import android.util.Log;

public final class a_2 {
    public static void v(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    /** Verbose log of one argument, tagged with the class's name. */
    public static void o(String format, Object arg, Class<?> cls) {
        Log.v(cls.getSimpleName(), String.format(format, arg));
    }

    /** Verbose log, tagged with the class's name. */
    public static void m(Class<?> cls, String format, Object... args) {
        Log.v(cls.getSimpleName(), String.format(format, args));
    }
}
