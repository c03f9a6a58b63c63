// Stand-in for androidx's FragmentManager: its fragments and the launches waiting for a result.
package androidx.fragment.app;

import fragmentstate.FragmentRegistry;
import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<F_2> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentRegistry mFragmentStore = new FragmentRegistry();
}
