// Stand-in for Reanimated's shared transition manager: the parents whose views it observes.
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;
import java.util.ArrayList;

public class SharedTransitionManager {
    public final ArrayList<ViewParent> observed = new ArrayList<>();

    /** Starts observing parent. */
    public static void a(SharedTransitionManager m, ViewParent parent) {
        m.observed.add(parent);
    }
}
