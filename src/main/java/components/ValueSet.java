package components;

import java.util.HashSet;
import java.util.Set;

/** A set of values: the providers until values is resolved. */
public class ValueSet {
    public final Set<Object> providers = new HashSet<>();
    public Set<Object> values;
}
