/*
 * Holds the state of one Choreographer frame callback: whether one is pending and the frame time
 * it last received.
 */
package frames;

import android.view.Choreographer;
import cache.Slot;

/** Schedules one frame callback at a time on the Choreographer held in source. */
public class FrameScheduler {
    public final Object lock = new Object();
    public Slot source;
    public boolean scheduled;
    public long frameTimeNanos;
    /**
     * Updates both fields under lock so readers see them change together; clearing scheduled lets
     * the next callback be posted.
     */
    public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long time) {
            synchronized (lock) {
                scheduled = false;
                frameTimeNanos = time;
            }
        }
    };
}
