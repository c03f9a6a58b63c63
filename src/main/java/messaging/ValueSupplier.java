/*
 * getValue calls source every time, with no caching, and lets any exception it throws propagate.
 */
package messaging;

import java.util.concurrent.Callable;

/** Supplies a value computed by its source. */
public class ValueSupplier {
    final Callable<Object> source;

    public ValueSupplier(Callable<Object> source) {
        this.source = source;
    }

    public Object getValue() throws Exception {
        return source.call();
    }
}
