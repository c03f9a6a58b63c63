/*
 * Delegates to Objects.equals: two nulls are equal, and one null against an object is not.
 */
package compat;

import java.util.Objects;

/** Null-safe object helpers. */
public final class ObjectUtils {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
