// Stand-in for Fresco's encoded image: the bytes and the metadata read from them once.
package v1;

import android.graphics.BitmapFactory;

public class f_2 {
    public final byte[] bytes;
    public h1.c_2 m = h1.c_2.b;
    /** Width and height that decoding gives; p and q: width and height as the stream states them. */
    public int n = -1, o = -1, p = -1, q = -1;
    private boolean parsed;

    public f_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the format and the size from the bytes, once. */
    public void k0() {
        if (parsed) {
            return;
        }
        parsed = true;
        m = format(bytes);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        n = p = bounds.outWidth > 0 ? bounds.outWidth : -1;
        o = q = bounds.outHeight > 0 ? bounds.outHeight : -1;
    }

    /**
     * This stub tells only four formats apart. Static WebP, BMP, HEIF and others give UNKNOWN
     * here, where Fresco's format checker names them.
     */
    static h1.c_2 format(byte[] b) {
        if (starts(b, 0, 0xFF, 0xD8, 0xFF)) return h1.b.a;
        if (starts(b, 0, 0x89, 'P', 'N', 'G')) return h1.b.b;
        if (starts(b, 0, 'G', 'I', 'F', '8')) return h1.b.c;
        if (starts(b, 0, 'R', 'I', 'F', 'F') && starts(b, 8, 'W', 'E', 'B', 'P', 'V', 'P', '8', 'X')
                && b.length > 20 && (b[20] & 0x02) != 0) return h1.b.j;
        return h1.c_2.b;
    }

    static boolean starts(byte[] b, int at, int... magic) {
        if (b.length < at + magic.length) return false;
        for (int i = 0; i < magic.length; i++) {
            if ((b[at + i] & 0xFF) != magic[i]) return false;
        }
        return true;
    }
}
