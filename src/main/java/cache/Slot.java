/*
 * A slot with a value fixed at construction and a synchronized map of resources attached by key.
 */
package cache;

import android.view.Choreographer;
import java.util.HashMap;
import resources.Resource;
import support.CacheKey;

/** A slot of kind: holds its value (kind 14: this thread's Choreographer) and the resources attached to it. */
public class Slot {
    public final Object value;
    public final HashMap<CacheKey, Resource> attached = new HashMap<>();

    public Slot(int kind) {
        // Any kind other than 14 leaves value null.
        value = kind == 14 ? Choreographer.getInstance() : null;
    }

    /** Attaches resource under key while it is loaded. */
    public synchronized void attach(CacheKey key, Resource resource) {
        attached.put(key, resource);
    }

    /** Detaches resource from key, if it is the one attached there. */
    public synchronized void detach(CacheKey key, Resource resource) {
        // The two-argument remove acts only when key maps to this resource, so a newer resource
        // under the same key stays.
        attached.remove(key, resource);
    }
}
