// Stand-in for androidx's FragmentManager under its minified name: the same manager, with its
// pending permission requests in C and its fragments in c.
package androidx.fragment.app;

import fragmentstate.FragmentRegistry;
import java.util.ArrayDeque;

public class I_2 extends FragmentManager {
    public final ArrayDeque<F_2> C = new ArrayDeque<>();
    public final FragmentRegistry c = mFragmentStore;
}
