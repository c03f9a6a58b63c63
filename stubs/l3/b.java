// Stand-in for OkHttp's task runner backend: its thread pool (l).
package l3;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class b {
    /**
     * This pool uses the default thread factory, so its threads are not daemons. OkHttp's
     * TaskRunner backend passes its own factory, which makes daemon threads.
     */
    public final ThreadPoolExecutor l =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());
}
