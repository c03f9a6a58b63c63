/*
 * For each Runnable it creates a new thread running a MultiTask built from this factory, 12 and
 * the runnable.
 */
package threads;

import app.runner.MultiTask;
import java.util.concurrent.ThreadFactory;

/** Makes background-priority threads. */
public class Owner implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new MultiTask(this, 12, r));
    }
}
