// Stand-in for OkHttp's TaskRunner: ready tasks taken one at a time; backend g runs the runner.
package x6;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class c_2 {
    public static final Logger i = Logger.getLogger(c_2.class.getName());
    public final l3.b g;
    public final ArrayDeque<a_2> ready = new ArrayDeque<>();

    public c_2(l3.b g) {
        this.g = g;
    }

    /** Takes the next ready task; null when none. Callers hold this runner's lock. */
    public a_2 c() {
        return ready.poll();
    }

    /** Runs the task on this thread. */
    public static void a(c_2 runner, a_2 task) {
        task.work.run();
    }
}
