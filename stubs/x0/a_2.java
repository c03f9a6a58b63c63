// Stand-in for Fresco's log facade: formats and hands on to android.util.Log.
package x0;

import android.util.Log;

public final class a_2 {
    public static void v(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
