/*
 * Untyped single-method transform; callers cast the Object result to the type they expect.
 */
package transforms;

/** Transforms a value into the result. */
public interface Transform {
    Object apply(Object value);
}
