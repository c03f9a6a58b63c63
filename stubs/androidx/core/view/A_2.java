// Stand-in for androidx's ViewCompat: only the members this project calls.
package androidx.core.view;

import android.view.View;

public final class A_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }

    /** Posts the runnable on the view's next animation frame after the delay. */
    public static void n(View view, Runnable runnable, long delayMillis) {
        view.postOnAnimationDelayed(runnable, delayMillis);
    }
}
