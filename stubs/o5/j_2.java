// Stand-in for gRPC's AtomicBackoff: a named value that backs off upward.
package o5;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class j_2 {
    public static final Logger c = Logger.getLogger(j_2.class.getName());
    public final String a;
    public final AtomicLong b;

    public j_2(String name, long value) {
        a = name;
        b = new AtomicLong(value);
    }
}
