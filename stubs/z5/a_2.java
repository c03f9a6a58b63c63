// Stand-in for PerfMark's tag: counts the tasks started under it.
package z5;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only a start counter, unlike PerfMark's Tag, which carries a name and id.
 */
public class a_2 {
    public final AtomicInteger started = new AtomicInteger();
}
