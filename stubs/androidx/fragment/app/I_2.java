// Stand-in for androidx's FragmentManager under its minified name: the same manager, with its
// pending launches in C (mLaunchedFragments) and its fragments in c (mFragmentStore).
package androidx.fragment.app;

import fragmentstate.FragmentRegistry;
import java.util.ArrayDeque;

public class I_2 extends FragmentManager {
    public final ArrayDeque<F_2> C = mLaunchedFragments;
    public final FragmentRegistry c = mFragmentStore;
}
