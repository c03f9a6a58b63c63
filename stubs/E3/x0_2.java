// Stand-in for gRPC's in-use state aggregator: the objects now in use (l).
package E3;

import java.util.HashSet;
import java.util.Set;

public class x0_2 {
    public final Set<Object> l = new HashSet<>();
}
