/*
 * Queues item animations in pending lists until they run; animateMove offsets a view so it keeps
 * appearing at its old position, and resetAnimation cancels a holder's animation and removes it
 * from the removal, addition and move queues.
 */
package recycler;

import android.view.View;
import app.recycler.ChangeInfo;
import app.recycler.ItemAnimator;
import app.recycler.MoveInfo;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The default item animator: its pending removals, additions, moves and changes; the batches being
 * run for additions, moves and changes; and the removals running now.
 */
public class DefaultItemAnimator extends ItemAnimator {
    public final ArrayList<ViewHolder> mPendingRemovals = new ArrayList<>();
    public final ArrayList<ViewHolder> mPendingAdditions = new ArrayList<>();
    public final ArrayList<MoveInfo> mPendingMoves = new ArrayList<>();
    public final ArrayList<ChangeInfo> mPendingChanges = new ArrayList<>();
    public final ArrayList<ArrayList> mAdditionsList = new ArrayList<>();
    public final ArrayList<ArrayList> mMovesList = new ArrayList<>();
    public final ArrayList<ArrayList> mChangesList = new ArrayList<>();
    public final ArrayList<ViewHolder> mRemoveAnimations = new ArrayList<>();

    /** Queues a move from the old position, showing the view there until it runs; false when there is none. */
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation starts the move from where the view is drawn now, even
        // mid-animation: fromX 100 with translationX 20 gives 120.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With no distance to cover nothing is queued, and the false return tells the caller so.
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        // With toX 50, deltaX is -70 and translationX becomes 70, so the view still draws at 120
        // until the move runs.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        mPendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    /** Ends the holder's running animation and drops it from the pending lists. */
    public void resetAnimation(ViewHolder holder) {
        holder.itemView.animate().cancel();
        mPendingRemovals.remove(holder);
        mPendingAdditions.remove(holder);
        // The iterator removes every matching move without ConcurrentModificationException;
        // pending changes and the running batches are not touched.
        Iterator<MoveInfo> it = mPendingMoves.iterator();
        while (it.hasNext()) {
            if (it.next().holder == holder) {
                it.remove();
            }
        }
    }
}
