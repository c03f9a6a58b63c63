// Stand-in for okio's Buffer: bytes held in order; l is their count.
package J6;

import java.util.Arrays;

public class j_2 {
    public byte[] data = new byte[0];
    public long l;

    /** Takes the first count bytes out. */
    public byte[] take(long count) {
        byte[] out = Arrays.copyOf(data, (int) count);
        data = Arrays.copyOfRange(data, (int) count, (int) l);
        l -= count;
        return out;
    }
}
