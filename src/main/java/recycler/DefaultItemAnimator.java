package recycler;

import android.view.View;
import app.recycler.U_2;
import app.recycler.g_2;
import app.recycler.h_2;
import java.util.ArrayList;
import java.util.Iterator;

/** The default item animator under its full names: the same pending lists as h_2. */
public class DefaultItemAnimator extends h_2 {
    public final ArrayList<U_2> mPendingAdditions = i;
    public final ArrayList<U_2> mPendingRemovals = h;

    /** Queues a move from the old position, showing the view there until it runs; false when there is none. */
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        j.add(new g_2(holder, fromX, fromY, toX, toY));
        return true;
    }

    /** Ends the holder's running animation and drops it from the pending lists. */
    public void resetAnimation(ViewHolder holder) {
        holder.itemView.animate().cancel();
        h.remove(holder);
        i.remove(holder);
        Iterator<g_2> it = j.iterator();
        while (it.hasNext()) {
            if (it.next().a == holder) {
                it.remove();
            }
        }
    }
}
