// Stand-in for Fresco's closeable image: its extras and the known extra keys.
package v1;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class a_2 implements c_2 {
    public static final Set<String> m = new HashSet<>(Arrays.asList("is_rounded"));
    public final Map<String, Object> k = new HashMap<>();
}
