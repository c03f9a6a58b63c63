/*
 * Posts each Runnable to a Handler bound to the given Looper, so the work runs later on that
 * looper's thread in posting order.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

/** Runs scheduled work on its looper. */
public class Scheduler {
    final Handler handler;

    public Scheduler(Looper looper) {
        handler = new Handler(looper);
    }

    public void schedule(Runnable work) {
        handler.post(work);
    }
}
