package app.recycler;

import java.util.ArrayList;
import java.util.Iterator;

/** Runs one batch of an item animator's pending work: moves (kind 0), changes (1) or additions (2). */
public final class b implements Runnable {
    public final h_2 a;
    public final ArrayList b;
    public final int c;

    public b(h_2 animator, ArrayList batch, int kind) {
        a = animator;
        b = batch;
        c = kind;
    }

    /** Starts each item's animation back to its resting place, then drops the batch from its list. */
    @Override
    public void run() {
        for (Object item : b) {
            if (c == 0) {
                ((g_2) item).a.a.animate().translationX(0).translationY(0).setDuration(a.e).start();
            } else if (c == 1) {
                ((f_2) item).a.a.animate().translationX(0).translationY(0).alpha(1).setDuration(a.f).start();
            } else {
                ((U_2) item).a.animate().alpha(1).setDuration(a.c).start();
            }
        }
        Iterator<ArrayList> it = (c == 0 ? a.m : c == 1 ? a.n : a.l).iterator();
        while (it.hasNext()) {
            if (it.next() == b) {
                it.remove();
            }
        }
        b.clear();
    }
}
