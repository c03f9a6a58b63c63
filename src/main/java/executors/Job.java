/*
 * A thread factory that runs each given runnable wrapped in MultiTask, together with this factory
 * and 16.
 */
package executors;

import android.os.StrictMode;
import app.runner.MultiTask;
import java.util.concurrent.ThreadFactory;

/** Makes threads that run at priority under policy (when set). */
public class Job implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public Job(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The factory itself goes into the wrapper, so priority and policy come along with every
        // task.
        return new Thread(new MultiTask(this, 16, r));
    }
}
