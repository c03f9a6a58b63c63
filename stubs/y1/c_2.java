// Stand-in for Fresco's platform decoder: decodes the encoded bytes with BitmapFactory.
package y1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class c_2 {
    /** The decoded bitmap under a reference that recycles it when the last handle closes, or null. */
    public A0.b a(v1.f_2 encoded, Bitmap.Config config, int length, Object colorSpace) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        int n = length > 0 ? Math.min(length, encoded.bytes.length) : encoded.bytes.length;
        Bitmap bitmap = BitmapFactory.decodeByteArray(encoded.bytes, 0, n, options);
        return bitmap == null ? null : new A0.b(new A0.e(bitmap, new A0.c_2() {
            @Override
            public void c(Object v) {
                ((Bitmap) v).recycle();
            }
        }));
    }
}
