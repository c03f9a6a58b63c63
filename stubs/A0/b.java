// Stand-in for Fresco's closeable reference: one counted handle on a shared reference.
package A0;

import java.io.Closeable;

public final class b implements Closeable {
    public final e shared;
    public boolean closed;

    public b(e shared) {
        this.shared = shared;
    }

    /** A new handle on the same value. */
    public b clone() {
        // Fresco refuses to clone a closed reference; this stub clones it anyway.
        synchronized (shared) {
            shared.count++;
        }
        return new b(shared);
    }

    public Object get() {
        return shared.d();
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            shared.release();
        }
    }

    /** Closes the reference; null is allowed. */
    public static void t(b reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
