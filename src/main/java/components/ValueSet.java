/*
 * Collects providers, then resolves them once into the values they return.
 */
package components;

import inject.Value;
import java.util.HashSet;
import java.util.Set;

/** A set of values: the providers until values is resolved. */
public class ValueSet {
    public final Set<Object> providers = new HashSet<>();
    public Set<Object> values;

    /** The set's values: the first call turns the providers into the values they give. */
    public synchronized Set<Object> getValues() {
        // The values are worked out only on the first call, so providers added later are never
        // resolved, and equal values collapse into one in the HashSet.
        if (values == null) {
            values = new HashSet<>();
            for (Object provider : providers) {
                values.add(((Value) provider).get());
            }
        }
        return values;
    }
}
