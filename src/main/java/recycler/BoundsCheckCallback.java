/*
 * Supplies child views by index, the parent's extent, and each child's decorated left and right
 * edges.
 */
package recycler;

import android.view.View;

/** What a bounds check reads: the parent's start and end, its children and their decorated edges. */
public interface BoundsCheckCallback {
    View getChildView(int index);

    int getParentStart();

    int getParentEnd();

    int getDecoratedLeft(View child);

    int getDecoratedRight(View child);
}
