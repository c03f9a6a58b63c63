package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Lays out a list's children: reads its list's padding, width and children. */
public class LayoutManager {
    public RecyclerView mRecyclerView;
    public int mWidth;

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mWidth = recyclerView.getWidth();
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
