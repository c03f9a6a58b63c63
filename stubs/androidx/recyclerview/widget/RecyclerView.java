// Stand-in for androidx's RecyclerView: its recycler, its item animator (R and mItemAnimator are
// the same one) and the posted animation runner (s0 while it is posted).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import recycler.ViewHolder;

public class RecyclerView extends ViewGroup {
    public final Recycler mRecycler = new Recycler();
    public final ArrayList<ViewHolder> animating = new ArrayList<>();
    public app.recycler.ItemAnimator R;
    public Object mItemAnimator;
    public boolean s0;
    public Runnable mItemAnimatorRunner;

    public RecyclerView(Context context) {
        super(context);
        mItemAnimatorRunner = new app.recycler.TaskRunnable(0, this);
    }

    public void setItemAnimator(app.recycler.ItemAnimator animator) {
        R = animator;
        mItemAnimator = animator;
    }

    /** Keeps the holder's view in the list while it animates. */
    public void addAnimatingView(ViewHolder holder) {
        // Unlike RecyclerView, nothing is unscrapped or hidden here.
        if (holder.itemView.getParent() != this) {
            addView(holder.itemView);
        }
        animating.add(holder);
    }

    /** Posts the animation runner for the next frame, once until it runs. */
    public void postAnimationRunner() {
        // RecyclerView also posts only while attached; this stub doesn't check attachment.
        if (!s0 && mItemAnimatorRunner != null) {
            postOnAnimation(mItemAnimatorRunner);
            s0 = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static class Recycler {
        public final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();

        public void unscrapView(ViewHolder holder) {
            mAttachedScrap.remove(holder);
        }
    }
}
