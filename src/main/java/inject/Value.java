/*
 * Supplier-style interface: each call to get returns the provided Object.
 */
package inject;

/** Provides a value. */
public interface Value {
    Object get();
}
