/*
 * Caches the list's width and forwards padding and child lookups to the RecyclerView;
 * setRecyclerView must run before any getter, or the getters throw NullPointerException.
 */
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Lays out a list's children: reads its list's padding, width and children. */
public class LayoutManager {
    public RecyclerView mRecyclerView;
    public int mWidth;

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Before the first layout, getWidth may return 0; the listener below corrects the value on
        // every layout.
        mWidth = recyclerView.getWidth();
        // The width follows the list whenever it is laid out or resized.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // For right 1080 and left 0, the width becomes 1080.
                mWidth = right - left;
            }
        });
    }

    public int getPaddingLeft() {
        return mRecyclerView.getPaddingLeft();
    }

    public int getPaddingRight() {
        return mRecyclerView.getPaddingRight();
    }

    public View getChildAt(int index) {
        return mRecyclerView.getChildAt(index);
    }
}
