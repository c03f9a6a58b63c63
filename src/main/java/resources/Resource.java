/*
 * Wraps a loaded object. release sets the flag and drops the data while holding the Resource's own
 * monitor, so code that synchronizes on the same instance sees both changes together.
 */
package resources;

/** A loaded resource held while in use. */
public class Resource {
    public Object data;
    public boolean released;

    public Resource(Object data) {
        this.data = data;
    }

    /** Releases r: drops its data. */
    public static void release(Resource r) {
        synchronized (r) {
            r.released = true;
            r.data = null;
        }
    }
}
