// Stand-in for okio's Sink over an OutputStream.
package J6;

import java.io.IOException;
import java.io.OutputStream;

public class z_2 {
    public final OutputStream out;

    public z_2(OutputStream out) {
        this.out = out;
    }

    /** Moves count bytes from the buffer to the stream. */
    public void K(j_2 source, long count) throws IOException {
        // Okio checks the count and the timeout first; this stub checks neither.
        out.write(source.take(count));
    }

    public void close() throws IOException {
        out.close();
    }
}
