/*
 * Key for cached resources whose equality and hash both come from name alone, so two keys built
 * with the same name find the same entry.
 */
package support;

import java.util.Objects;

/** The key of a cached resource. */
public final class CacheKey {
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal only to another CacheKey with the same name.
        if (o instanceof CacheKey) {
            CacheKey other = (CacheKey) o;
            // Objects.equals treats two null names as equal, and Objects.hashCode gives 0 for
            // null, so equals and hashCode stay consistent.
            return Objects.equals(name, other.name);
        }
        return false;
    }

    public int hashCode() {
        return Objects.hashCode(name);
    }

    public String toString() {
        return "CacheKey[name=" + name + "]";
    }
}
