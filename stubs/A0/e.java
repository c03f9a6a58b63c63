// Stand-in for Fresco's shared reference: a value, its releaser and a count of live references.
package A0;

public final class e {
    public Object value;
    public final c_2 releaser;
    public int count = 1;

    public e(Object value, c_2 releaser) {
        this.value = value;
        this.releaser = releaser;
    }

    public Object d() {
        return value;
    }

    /** Drops one reference; the last one hands the value to the releaser. */
    public synchronized void release() {
        // Fresco throws when releasing past zero; here the count just goes negative.
        if (--count == 0 && value != null) {
            Object v = value;
            value = null;
            releaser.c(v);
        }
    }
}
