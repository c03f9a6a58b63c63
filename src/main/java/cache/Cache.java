/*
 * Stores resource data in a concurrent map by cache key, and registers each loaded resource in a
 * single slot of kind 0, whose value is null.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;
import resources.Resource;
import support.CacheKey;

/** Caches resource data by key; resources being loaded are attached to its slot. */
public class Cache {
    public final Slot slot = new Slot(0);
    public final ConcurrentHashMap<CacheKey, Object> entries = new ConcurrentHashMap<>();

    /** Stores the resource's data under key; a released resource has none to load. */
    public void load(CacheKey key, Resource resource) {
        // A released resource is rejected before anything is attached or stored.
        if (resource.released) {
            throw new IllegalStateException("Resource released: " + key);
        }
        slot.attach(key, resource);
        entries.put(key, resource.data);
    }
}
