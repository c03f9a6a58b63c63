// Stand-in for Fresco's image decode options: the bitmap config.
package p1;

import android.graphics.Bitmap;

public class c_2 {
    public final Bitmap.Config a;

    public c_2(Bitmap.Config a) {
        this.a = a;
    }
}
