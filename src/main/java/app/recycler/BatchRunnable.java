/*
 * Runs one batch of a DefaultItemAnimator's pending item animations, picking the animation by
 * kind. After it starts each view's animation, it removes the batch from the animator's matching
 * list and then empties the batch.
 */
package app.recycler;

import java.util.ArrayList;
import java.util.Iterator;
import recycler.DefaultItemAnimator;
import recycler.ViewHolder;

/** Runs one batch of an item animator's pending work: moves (kind 0), changes (1) or additions (2). */
public final class BatchRunnable implements Runnable {
    public final DefaultItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public BatchRunnable(DefaultItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    /** Starts each item's animation back to its resting place, then drops the batch from its list. */
    @Override
    public void run() {
        for (Object item : batch) {
            // Moves and changes slide the view back to zero translation, and changes also fade it
            // to full opacity; additions only fade in. Any kind other than 0 or 1 is treated as an
            // addition.
            if (kind == 0) {
                ((MoveInfo) item).holder.itemView.animate().translationX(0).translationY(0).setDuration(animator.mMoveDuration).start();
            } else if (kind == 1) {
                ((ChangeInfo) item).holder.itemView.animate().translationX(0).translationY(0).alpha(1).setDuration(animator.mChangeDuration).start();
            } else {
                ((ViewHolder) item).itemView.animate().alpha(1).setDuration(animator.mAddDuration).start();
            }
        }
        // Entries are matched by identity, not equals, so only this exact list object is removed,
        // including every entry that holds it.
        Iterator<ArrayList> it = (kind == 0 ? animator.mMovesList : kind == 1 ? animator.mChangesList : animator.mAdditionsList).iterator();
        while (it.hasNext()) {
            if (it.next() == batch) {
                it.remove();
            }
        }
        batch.clear();
    }
}
