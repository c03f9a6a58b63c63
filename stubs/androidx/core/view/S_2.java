// Stand-in for androidx's view compat state: the views' property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
