// Stand-in for Fresco's static bitmap image: its own reference on the bitmap, and its size.
package v1;

import android.graphics.Bitmap;

public class e extends a_2 {
    public final A0.b reference;
    public final j_2 info;
    public final int width, height;

    public e(A0.b reference, j_2 info, int width, int height) {
        this.reference = reference.clone();
        this.info = info;
        this.width = width;
        this.height = height;
    }

    public Bitmap bitmap() {
        return (Bitmap) reference.get();
    }
}
